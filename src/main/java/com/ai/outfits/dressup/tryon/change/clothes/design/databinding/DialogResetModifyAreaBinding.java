/*
 * Binds the cancel, clear and close controls of dialog_reset_modify_area as typed fields. inflate
 * creates the tree and passes its root to bind. bind fetches the three children by id in order and
 * throws on the first one it cannot find, so a constructed instance always holds all three.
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

/**
 * Binds dialog_reset_modify_area, laid out like dialog_clear_modify_area.
 */
public final class DialogResetModifyAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name matches the id R.id.btnCanel exactly as spelled, so renaming either the
     * layout id or the lookup alone breaks bind.
     */
    @NonNull
    public final TextView btnCanel;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final ImageView btnClose;

    private DialogResetModifyAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCanel, @NonNull TextView btnClear, @NonNull ImageView btnClose) {
        this.rootView = rootView;
        this.btnCanel = btnCanel;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetModifyAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResetModifyAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the LinearLayout root; a true attachToParent
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.dialog_reset_modify_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetModifyAreaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnCanel, btnClear, btnClose. For example, if btnClear is absent, btnClose
        // is never searched, and the exception names btnClear because id still holds it.
        missingId: {
            id = R.id.btnCanel;
            TextView btnCanel = ViewBindings.findChildViewById(rootView, id);
            if (btnCanel == null) {
                break missingId;
            }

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

            return new DialogResetModifyAreaBinding((LinearLayout) rootView, btnCanel, btnClear, btnClose);
        }
        // getResourceName converts the stored id to its full resource name, which the exception
        // message ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
