/*
 * Binds the views of the ad_template_small_choosetheme layout into one object of typed, non-null
 * fields; the layout's root is a Google Mobile Ads NativeAdView. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up ten child ids in a fixed order and builds the object only when every one
 * is found. One absent id stops the lookup and throws, so a binding never holds a null field. All
 * fields are final and are set once by the private constructor.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdTemplateSmallChoosethemeBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed only through getRoot, which narrows the
     * return type to NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final ConstraintLayout adContainer;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final CardView cardIcon;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private AdTemplateSmallChoosethemeBinding(@NonNull NativeAdView rootView,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull ConstraintLayout adContainer,
            @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
            @NonNull CardView cardIcon, @NonNull ConstraintLayout middle,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adContainer = adContainer;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.cardIcon = cardIcon;
        this.middle = middle;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdTemplateSmallChoosethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdTemplateSmallChoosethemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with false lets the inflater build the root's layout params from
        // parent without adding it to parent; the add happens below, and only when asked for.
        View root = inflater.inflate(R.layout.ad_template_small_choosetheme, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a lookup fails the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AdTemplateSmallChoosethemeBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // A break on the first null lookup leaves this labeled block and reaches the throw below;
        // the success path returns from inside the block, so it never gets there.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            // Example: if ad_app_icon is found but ad_body is not, the break here leaves id at
            // R.id.ad_body, so the error names ad_body.
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_container;
            ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.cardIcon;
            CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NativeAdView; any other root type throws
            // ClassCastException here instead of building the binding.
            return new AdTemplateSmallChoosethemeBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adContainer, adHeadline, adMedia, adStars, cardIcon, middle,
                    textView2);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and the failure surfaces as a NullPointerException rather than an inflation
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
