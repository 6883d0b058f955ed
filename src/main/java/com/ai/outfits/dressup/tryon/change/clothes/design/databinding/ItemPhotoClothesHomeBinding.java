/*
 * Binds one item_photo_clothes_home cell: a FrameLayout root with a single ImageView imgPhoto.
 * inflate creates the tree and passes its root to bind. bind finds imgPhoto or throws naming its
 * id, so every returned binding has both references set.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for item_photo_clothes_home: one outfit photo of a group.
 */
public final class ItemPhotoClothesHomeBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; the cast in bind requires it to be a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgPhoto;

    private ItemPhotoClothesHomeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgPhoto) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoClothesHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoClothesHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next lines so the returned view is the cell root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_photo_clothes_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoClothesHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            return new ItemPhotoClothesHomeBinding((FrameLayout) rootView, imgPhoto);
        }
        // The only way to reach this line is a missing imgPhoto, so the message always names that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
