/*
 * Binds item_ads_native_theme, a ConstraintLayout holding one required FrameLayout, frbannerHome,
 * which is exposed as a public field. inflate builds the tree, and bind finds that frame or throws
 * a NullPointerException naming its ID.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ItemAdsNativeThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frbannerHome;

    private ItemAdsNativeThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frbannerHome) {
        this.rootView = rootView;
        this.frbannerHome = frbannerHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdsNativeThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdsNativeThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build layout params for the root without attaching
        // it. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_ads_native_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdsNativeThemeBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a missing frbanner_home ID is the only way to reach the throw
        // below.
        missingId: {
            id = R.id.frbanner_home;
            FrameLayout frbannerHome = ViewBindings.findChildViewById(rootView, id);
            if (frbannerHome == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemAdsNativeThemeBinding((ConstraintLayout) rootView, frbannerHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
