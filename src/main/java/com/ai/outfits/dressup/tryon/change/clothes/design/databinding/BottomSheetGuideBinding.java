/*
 * Binds the bottom_sheet_guide layout, which is rooted at a LinearLayout, to four typed child
 * views held in final, non-null fields. Either inflate method ends in bind. bind resolves the four
 * ids in declaration order and throws on the first one it cannot find, naming that id. Callers
 * reach the root through getRoot.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class BottomSheetGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so whatever view carries this id must be a TextView or a subclass; any
     * other type fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final TextView btnModelPose;

    @NonNull
    public final TextView btnOutfit;

    @NonNull
    public final LinearLayout layoutModelPose;

    @NonNull
    public final LinearLayout layoutOutfit;

    /**
     * Private; reached only from bind, once all four lookups have succeeded.
     */
    private BottomSheetGuideBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnModelPose, @NonNull TextView btnOutfit,
            @NonNull LinearLayout layoutModelPose, @NonNull LinearLayout layoutOutfit) {
        this.rootView = rootView;
        this.btnModelPose = btnModelPose;
        this.btnOutfit = btnOutfit;
        this.layoutModelPose = layoutModelPose;
        this.layoutOutfit = layoutOutfit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the explicit addView below requires parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGuideBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // A null lookup breaks out to the throw after this block; the return inside it runs only
        // when all four views were found.
        missingId: {
            id = R.id.btnModelPose;
            TextView btnModelPose = ViewBindings.findChildViewById(rootView, id);
            if (btnModelPose == null) {
                break missingId;
            }

            id = R.id.btnOutfit;
            TextView btnOutfit = ViewBindings.findChildViewById(rootView, id);
            if (btnOutfit == null) {
                break missingId;
            }

            id = R.id.layoutModelPose;
            LinearLayout layoutModelPose = ViewBindings.findChildViewById(rootView, id);
            if (layoutModelPose == null) {
                // Example: with btnModelPose and btnOutfit present but layoutModelPose absent, the
                // break leaves id at R.id.layoutModelPose, so layoutOutfit is never looked up.
                break missingId;
            }

            id = R.id.layoutOutfit;
            LinearLayout layoutOutfit = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutfit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BottomSheetGuideBinding((LinearLayout) rootView, btnModelPose, btnOutfit,
                    layoutModelPose, layoutOutfit);
        }
        // Turns the numeric id into its full resource name so that the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
