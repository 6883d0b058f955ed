/*
 * Gives callers direct, typed references to the four text views of the dialog_iap layout, so they
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every public field is set once in the private
 * constructor and never reassigned.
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
 * Binds dialog_iap: the subscription offer text, the "no commitment" line and the policy/terms links.
 */
public final class DialogIapBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, and the one getRoot returns; the cast in bind requires
     * the layout's top element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPolicy;

    @NonNull
    public final TextView btnTermOfUse;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvNo;

    private DialogIapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPolicy, @NonNull TextView btnTermOfUse, @NonNull TextView tv, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.btnPolicy = btnPolicy;
        this.btnTermOfUse = btnTermOfUse;
        this.tv = tv;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIapBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which is what bind needs to cast. Attaching happens by hand below, so a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIapBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves it naming the view that was not
        // found. For example, if btnTermOfUse is absent, the block exits before tv and tv_no are
        // searched, and the message names btnTermOfUse.
        missingId: {
            id = R.id.btnPolicy;
            TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnTermOfUse;
            TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
            if (btnTermOfUse == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            return new DialogIapBinding((LinearLayout) rootView, btnPolicy, btnTermOfUse, tv, tvNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
