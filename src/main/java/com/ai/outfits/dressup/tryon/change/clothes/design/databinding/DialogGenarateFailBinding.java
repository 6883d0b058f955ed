/*
 * Binds the dialog_genarate_fail layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the close ImageView and the OK TextView by ID. bind then wraps
 * them with the LinearLayout root. If either view is absent, binding stops with a
 * NullPointerException that names the missing ID, so a built instance never holds a null view.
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
 * Binds dialog_genarate_fail: the close icon and the OK button.
 */
public final class DialogGenarateFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnOk;

    private DialogGenarateFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenarateFailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenarateFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach off so that bind receives the layout's own root, not
        // the parent. When attachToParent is true, the root is added by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_genarate_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenarateFailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's ID. Control then reaches the shared throw below.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout here.
            return new DialogGenarateFailBinding((LinearLayout) rootView, btnClose, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
