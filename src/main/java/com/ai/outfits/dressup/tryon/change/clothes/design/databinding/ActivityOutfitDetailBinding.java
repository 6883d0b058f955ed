/*
 * Inflates R.layout.activity_outfit_detail and holds its root ConstraintLayout and seven child
 * views: two ImageViews, two LinearLayouts, a FrameLayout, a RelativeLayout and a plain View. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the seven children
 * by id in field order, takes main from the root itself, and only then calls the private
 * constructor. A missing child ends bind with an exception naming that child, so a partly filled
 * binding is never returned.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityOutfitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnOriginalOutfit;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView imTargetOutfit;

  @NonNull
  public final View line;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityOutfitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnOriginalOutfit,
      @NonNull LinearLayout btnReplace, @NonNull FrameLayout frBanner,
      @NonNull ImageView imTargetOutfit, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOriginalOutfit = btnOriginalOutfit;
    this.btnReplace = btnReplace;
    this.frBanner = frBanner;
    this.imTargetOutfit = imTargetOutfit;
    this.line = line;
    this.main = main;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true, the inflater
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_outfit_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutfitDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById skips rootView itself and searches only its descendants.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOriginalOutfit;
      LinearLayout btnOriginalOutfit = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginalOutfit == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      LinearLayout btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.imTargetOutfit;
      ImageView imTargetOutfit = ViewBindings.findChildViewById(rootView, id);
      if (imTargetOutfit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast runs before rlTop is looked up, so a root of another type throws
      // ClassCastException here even if rlTop is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new ActivityOutfitDetailBinding((ConstraintLayout) rootView, btnBack, btnOriginalOutfit,
          btnReplace, frBanner, imTargetOutfit, line, main, rlTop);
    }
    // id holds the first id whose lookup returned null, for example R.id.imTargetOutfit when the
    // four views before it exist but it does not. The name is resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
