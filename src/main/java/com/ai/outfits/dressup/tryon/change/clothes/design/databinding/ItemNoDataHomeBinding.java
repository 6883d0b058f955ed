/*
 * Wraps the item_no_data_home layout, keeping only its root LinearLayout. No children are looked
 * up, so bind cannot fail for a missing id; it can fail only on a null or wrongly typed root.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for item_no_data_home, a static placeholder row with no bound children.
 */
public final class ItemNoDataHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemNoDataHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoDataHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the return value as the layout root; a requested attach is done
        // manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_no_data_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoDataHomeBinding bind(@NonNull View rootView) {
        // A null argument raises a NullPointerException with message "rootView". Any non-null view
        // passes this check, but it must be a LinearLayout for the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemNoDataHomeBinding((LinearLayout) rootView);
    }
}
