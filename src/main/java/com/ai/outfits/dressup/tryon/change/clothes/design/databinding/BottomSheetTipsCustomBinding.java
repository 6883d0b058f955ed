/*
 * Binds the bottom_sheet_tips_custom layout, whose root is a NestedScrollView, to its single
 * TextView child. Both inflate methods end in bind. bind looks up that one id and throws, naming
 * it, if the id is absent.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class BottomSheetTipsCustomBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tv1;

    private BottomSheetTipsCustomBinding(@NonNull NestedScrollView rootView, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTipsCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTipsCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_tips_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetTipsCustomBinding bind(@NonNull View rootView) {
        // With only one lookup, the null check and throw sit inline, so no labeled block is
        // needed.
        int id = R.id.tv1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a NestedScrollView; another root type throws
        // ClassCastException.
        return new BottomSheetTipsCustomBinding((NestedScrollView) rootView, tv1);
    }
}
