/*
 * Gives typed access to the single OK button of the dialog_internet layout. inflate builds the
 * view tree and passes its root to bind. bind either finds btnOk below that root or throws, so a
 * returned instance always has a non-null button.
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

/**
 * Binds dialog_internet: the no-connection message and its OK button.
 */
public final class DialogInternetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    private DialogInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind casts. When
        // attachToParent is true, the root is added to parent afterward, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInternetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            return new DialogInternetBinding((LinearLayout) rootView, btnOk);
        }
        // Reached only when btnOk is missing. getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
