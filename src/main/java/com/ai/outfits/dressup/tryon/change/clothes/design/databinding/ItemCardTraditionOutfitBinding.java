/*
 * Binds item_card_tradition_outfit, a ConstraintLayout. inflate builds it, and bind collects the
 * ImageViews imageTradition, itemCheck and itemContent, the LinearLayout layoutProgress and the
 * TextView tvName by ID. It also sets itemMain, which is the root itself, so getRoot and itemMain
 * return the same view object. As in the other lookups, the first missing ID stops binding with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ItemCardTraditionOutfitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageTradition;

    @NonNull
    public final ImageView itemCheck;

    @NonNull
    public final ImageView itemContent;

    @NonNull
    public final ConstraintLayout itemMain;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final TextView tvName;

    /**
     * Takes the root twice, once as rootView and once as itemMain; bind passes the same view for
     * both.
     */
    private ItemCardTraditionOutfitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageTradition, @NonNull ImageView itemCheck,
            @NonNull ImageView itemContent, @NonNull ConstraintLayout itemMain,
            @NonNull LinearLayout layoutProgress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imageTradition = imageTradition;
        this.itemCheck = itemCheck;
        this.itemContent = itemContent;
        this.itemMain = itemMain;
        this.layoutProgress = layoutProgress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardTraditionOutfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTraditionOutfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_card_tradition_outfit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardTraditionOutfitBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one, so the throw names the
        // first missing view.
        missingId: {
            id = R.id.imageTradition;
            ImageView imageTradition = ViewBindings.findChildViewById(rootView, id);
            if (imageTradition == null) {
                break missingId;
            }

            id = R.id.item_check;
            ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemCheck == null) {
                break missingId;
            }

            id = R.id.itemContent;
            ImageView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            // itemMain comes from casting the root rather than from a lookup, because
            // findChildViewById only searches inside the root's children and would never match the
            // root itself. id still holds R.id.itemContent at this point, but no check follows, so
            // it cannot be reported.
            ConstraintLayout itemMain = (ConstraintLayout) rootView;

            id = R.id.layoutProgress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Both this cast and the one for itemMain above need the root to be a
            // ConstraintLayout; the earlier cast would already have thrown otherwise.
            return new ItemCardTraditionOutfitBinding((ConstraintLayout) rootView, imageTradition,
                    itemCheck, itemContent, itemMain, layoutProgress, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
