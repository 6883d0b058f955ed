/*
 * Holds direct references to the views of one style card so callers skip repeated lookups. inflate
 * builds the card from R.layout.itemchoosetheme and hands its root to bind, which finds each
 * required child by id and fails fast when one is missing. The root view doubles as
 * containerTheme, so both fields point at the same ConstraintLayout.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for itemchoosetheme: one style card (picture, shade, name, pick mark). The root is the
 * card itself, containerTheme.
 */
public final class ItemchoosethemeBinding implements ViewBinding {
    /**
     * The view inflate or bind was given; getRoot returns it, and containerTheme is the same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ConstraintLayout containerTheme;

    @NonNull
    public final View imgBlur;

    @NonNull
    public final ImageView imgTheme;

    @NonNull
    public final TextView tvNameTopic;

    private ItemchoosethemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
            @NonNull ConstraintLayout containerTheme, @NonNull View imgBlur,
            @NonNull ImageView imgTheme, @NonNull TextView tvNameTopic) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.containerTheme = containerTheme;
        this.imgBlur = imgBlur;
        this.imgTheme = imgTheme;
        this.tvNameTopic = tvNameTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params, so the
     * caller must supply them when the view is added somewhere.
     */
    @NonNull
    public static ItemchoosethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemchoosethemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; parent only lets it build layout
        // params. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.itemchoosetheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemchoosethemeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first missing view;
        // lookups run in the order checkbox, imgBlur, imgTheme, tvNameTopic.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // containerTheme is not looked up by id: it is the root itself, so rootView must be a
            // ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout containerTheme = (ConstraintLayout) rootView;

            id = R.id.imgBlur;
            View imgBlur = ViewBindings.findChildViewById(rootView, id);
            if (imgBlur == null) {
                break missingId;
            }

            id = R.id.imgTheme;
            ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
            if (imgTheme == null) {
                break missingId;
            }

            id = R.id.tvNameTopic;
            TextView tvNameTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTopic == null) {
                break missingId;
            }

            return new ItemchoosethemeBinding((ConstraintLayout) rootView, checkbox,
                    containerTheme, imgBlur, imgTheme, tvNameTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
