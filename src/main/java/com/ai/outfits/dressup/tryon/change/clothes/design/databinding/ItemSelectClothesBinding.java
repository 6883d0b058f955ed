/*
 * Binds one item_select_clothes cell: a ConstraintLayout root with a FrameLayout bgPhoto and two
 * ImageViews, btnClear and imgPhoto. inflate creates the tree and passes its root to bind. bind
 * looks up bgPhoto, btnClear and imgPhoto in that order and constructs the binding only when all
 * three are present. A missing view stops the search and throws with that id's name.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binds one outfit thumbnail of the try-outfit list: its frame (selection highlight), image and clear button.
 */
public final class ItemSelectClothesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgPhoto;

    /**
     * btnClear and imgPhoto share the ImageView type, so swapping their ids in the layout would
     * still bind without error, with each field then pointing at the other view.
     */
    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView imgPhoto;

    private ItemSelectClothesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgPhoto, @NonNull ImageView btnClear, @NonNull ImageView imgPhoto) {
        this.rootView = rootView;
        this.bgPhoto = bgPhoto;
        this.btnClear = btnClear;
        this.imgPhoto = imgPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectClothesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectClothesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is kept from attaching so it returns the ConstraintLayout root that bind
        // casts; a requested attach then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_clothes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectClothesBinding bind(@NonNull View rootView) {
        int id;
        // Example: if btnClear is missing, id equals R.id.btnClear when the block exits, imgPhoto
        // is never searched, and the exception names btnClear.
        missingId: {
            id = R.id.bgPhoto;
            FrameLayout bgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bgPhoto == null) {
                break missingId;
            }

            id = R.id.btnClear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            // All three lookups succeeded here; the cast still fails if the root is not a
            // ConstraintLayout.
            return new ItemSelectClothesBinding((ConstraintLayout) rootView, bgPhoto, btnClear, imgPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
