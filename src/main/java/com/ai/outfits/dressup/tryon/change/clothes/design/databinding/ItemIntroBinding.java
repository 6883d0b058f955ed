/*
 * Collects the eight child views of one item_intro page under a ConstraintLayout root: a Next
 * button, two FrameLayout containers, two images, two Lottie animation views and a content text.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up each child by
 * id in a fixed order and constructs the binding only after all eight are found. A missing child
 * stops the search and raises an exception naming it, so the public fields of a returned instance
 * are never null.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for item_intro: one onboarding page (picture, text, page dots, Next, ad slots).
 */
public final class ItemIntroBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, and getRoot narrows its return type to match, so callers can use
     * constraint-specific APIs on the root without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * frNative and frNativeFull are two separate FrameLayouts; the binding only locates them and
     * places nothing inside either.
     */
    @NonNull
    public final FrameLayout frNative;

    @NonNull
    public final FrameLayout frNativeFull;

    @NonNull
    public final ImageView imgDot;

    @NonNull
    public final ImageView imgIntro;

    /**
     * lottieSlide and lottieSlideNet come from the ids lottie_slide and lottie_slide_net; the
     * field names drop the underscores, so search the layout by the id form.
     */
    @NonNull
    public final LottieAnimationView lottieSlide;

    @NonNull
    public final LottieAnimationView lottieSlideNet;

    @NonNull
    public final TextView tvContent;

    private ItemIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
            @NonNull FrameLayout frNative, @NonNull FrameLayout frNativeFull,
            @NonNull ImageView imgDot, @NonNull ImageView imgIntro,
            @NonNull LottieAnimationView lottieSlide, @NonNull LottieAnimationView lottieSlideNet,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.frNative = frNative;
        this.frNativeFull = frNativeFull;
        this.imgDot = imgDot;
        this.imgIntro = imgIntro;
        this.lottieSlide = lottieSlide;
        this.lottieSlideNet = lottieSlideNet;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the ConstraintLayout root because attaching is disabled here; a
        // true attachToParent adds it afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntroBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if frNativeFull is missing, id equals
        // R.id.frNativeFull at the break, the five views after it are not searched, and the
        // message names frNativeFull.
        missingId: {
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.frNative;
            FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
            if (frNative == null) {
                break missingId;
            }

            id = R.id.frNativeFull;
            FrameLayout frNativeFull = ViewBindings.findChildViewById(rootView, id);
            if (frNativeFull == null) {
                break missingId;
            }

            id = R.id.imgDot;
            ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
            if (imgDot == null) {
                break missingId;
            }

            id = R.id.imgIntro;
            ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
            if (imgIntro == null) {
                break missingId;
            }

            id = R.id.lottie_slide;
            LottieAnimationView lottieSlide = ViewBindings.findChildViewById(rootView, id);
            if (lottieSlide == null) {
                break missingId;
            }

            id = R.id.lottie_slide_net;
            LottieAnimationView lottieSlideNet = ViewBindings.findChildViewById(rootView, id);
            if (lottieSlideNet == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the given root is not a
            // ConstraintLayout, even when all eight children were found.
            return new ItemIntroBinding((ConstraintLayout) rootView, btnNext, frNative,
                    frNativeFull, imgDot, imgIntro, lottieSlide, lottieSlideNet, tvContent);
        }
        // Only one missing id is reported per failure: the first in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
