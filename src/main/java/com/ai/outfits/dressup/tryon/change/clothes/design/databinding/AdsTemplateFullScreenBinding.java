/*
 * Binds the views of the ads_template_full_screen layout into typed, non-null fields; the root is
 * a Google Mobile Ads NativeAdView. Both inflate methods end in bind. bind resolves eight child
 * ids in a fixed order and then reuses the root itself as the nativeAdView field. If any id is not
 * found, bind throws an exception that names that id, so no binding is built with a null view. The
 * fields are final and are assigned once by the private constructor.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdsTemplateFullScreenBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBadge;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final CardView cardView;

    /**
     * A Guideline is a ConstraintLayout helper, yet bind still requires it to be present, like any
     * other child, or the whole binding fails.
     */
    @NonNull
    public final Guideline guideline9;

    /**
     * The same object as the private rootView and as the value of getRoot, because bind passes the
     * cast root for both; it is not looked up by id.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Private; bind is the only caller, and it passes only references it has already checked
     * against null.
     */
    private AdsTemplateFullScreenBinding(@NonNull NativeAdView rootView,
            @NonNull ImageView adAppIcon, @NonNull TextView adBadge, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull CardView cardView, @NonNull Guideline guideline9,
            @NonNull NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBadge = adBadge;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.cardView = cardView;
        this.guideline9 = guideline9;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsTemplateFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the third argument stays false so that
        // attachToParent alone decides attaching, and a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_template_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A failed lookup in bind throws after any addView above, leaving the root attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AdsTemplateFullScreenBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // Each null check breaks out of this block to the shared throw; reaching the return means
        // all eight lookups succeeded.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_badge;
            TextView adBadge = ViewBindings.findChildViewById(rootView, id);
            // Example: if ad_app_icon is found and ad_badge is not, id was just set to
            // R.id.ad_badge, so that name ends up in the exception message.
            if (adBadge == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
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

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            // Both this cast and the one in the constructor call give the same reference; a root
            // that is not a NativeAdView throws ClassCastException here, before any binding
            // exists.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            return new AdsTemplateFullScreenBinding((NativeAdView) rootView, adAppIcon, adBadge,
                    adBody, adCallToAction, adHeadline, adMedia, cardView, guideline9,
                    nativeAdView);
        }
        // Only reached through a break, with id still holding the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
