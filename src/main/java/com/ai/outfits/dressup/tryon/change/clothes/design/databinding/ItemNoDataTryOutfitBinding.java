/*
 * Binds the item_no_data_try_outfit layout: a FrameLayout root holding an lnAddImage LinearLayout
 * and a view with id rcv. inflate builds the tree and passes its root to bind. bind looks up both
 * ids in order and returns a binding only when both exist; otherwise it throws with the first
 * missing id's name.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binds one placeholder cell shown while the try-outfit list is empty.
 */
public final class ItemNoDataTryOutfitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout lnAddImage;

    /**
     * Typed as a plain View, so any kind of view carrying the rcv id satisfies bind; code needing
     * a specific subtype must cast it itself.
     */
    @NonNull
    public final View rcv;

    private ItemNoDataTryOutfitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lnAddImage, @NonNull View rcv) {
        this.rootView = rootView;
        this.lnAddImage = lnAddImage;
        this.rcv = rcv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoDataTryOutfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoDataTryOutfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the FrameLayout root rather than the parent because attaching is
        // off; with attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_no_data_try_outfit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoDataTryOutfitBinding bind(@NonNull View rootView) {
        int id;
        // lnAddImage is looked up first, so if both ids are absent the message names lnAddImage,
        // and rcv is never searched.
        missingId: {
            id = R.id.lnAddImage;
            LinearLayout lnAddImage = ViewBindings.findChildViewById(rootView, id);
            if (lnAddImage == null) {
                break missingId;
            }

            id = R.id.rcv;
            View rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            return new ItemNoDataTryOutfitBinding((FrameLayout) rootView, lnAddImage, rcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
