/*
 * Binds one cell of item_select_photo: a FrameLayout root holding the ImageViews imgCheck and
 * imgPhoto. inflate creates the tree and passes its root to bind. bind looks up imgCheck and then
 * imgPhoto, returning a binding only when both are found and otherwise throwing an exception that
 * names the missing id.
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
 * Binds one cell of the photo grid: the thumbnail and its check mark.
 */
public final class ItemSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both fields are ImageViews, so if their ids were swapped in the layout, bind would still
     * succeed, but each field would refer to the other view.
     */
    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgPhoto;

    private ItemSelectPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCheck, @NonNull ImageView imgPhoto) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgPhoto = imgPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the FrameLayout root is returned; attachToParent true then
        // adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.item_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
        int id;
        // imgCheck is searched first, so when both are missing the exception names imgCheck, and
        // imgPhoto is not looked up.
        missingId: {
            id = R.id.imgCheck;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            return new ItemSelectPhotoBinding((FrameLayout) rootView, imgCheck, imgPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
