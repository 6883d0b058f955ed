/*
 * Binds the dialog_clear_modify_area layout, which is rooted at a LinearLayout, to four typed
 * child views in final, non-null fields. Both inflate methods end in bind. bind looks up the four
 * ids in order and constructs the binding only if each is found. Otherwise it throws an exception
 * naming the first absent id.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class DialogClearModifyAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCanel;

    @NonNull
    public final TextView btnClear;

    /**
     * Typed as an ImageView, unlike the two TextView buttons, so the view with this id must be an
     * ImageView or a subclass.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; built only by bind, once all four lookups have returned non-null.
     */
    private DialogClearModifyAreaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCanel, @NonNull TextView btnClear, @NonNull ImageView btnClose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCanel = btnCanel;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClearModifyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClearModifyAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to addView below, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_clear_modify_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClearModifyAreaBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // A break here skips the return and reaches the throw, which uses whatever id was assigned
        // last.
        missingId: {
            id = R.id.btnCanel;
            TextView btnCanel = ViewBindings.findChildViewById(rootView, id);
            if (btnCanel == null) {
                break missingId;
            }

            // Example: if btnCanel is found but btnClear is not, id was just set to R.id.btnClear,
            // and that name appears in the error.
            id = R.id.btnClear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another type throws ClassCastException.
            return new DialogClearModifyAreaBinding((LinearLayout) rootView, btnCanel, btnClear,
                    btnClose, tvTitle);
        }
        // Reached only after a break, so id is the first id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
