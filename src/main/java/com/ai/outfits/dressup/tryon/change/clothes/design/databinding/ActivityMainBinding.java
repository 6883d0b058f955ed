/*
 * Inflates R.layout.activity_main and holds its root ConstraintLayout and nineteen child views in
 * public final fields; among those views are a Lottie animation view and a ViewPager2. The inflate
 * overloads produce the root and pass it to bind, which looks up each child by id in field order
 * and then calls the private constructor. The field main is the root object itself, so the root is
 * reachable both through getRoot and through main.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animCoin;

  @NonNull
  public final LinearLayout btnGetNewLock;

  @NonNull
  public final ImageView btnIAP;

  @NonNull
  public final LinearLayout btnTabOutFit;

  @NonNull
  public final LinearLayout btnTabTryOn;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView imLanguage;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnNavigation;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animCoin, @NonNull LinearLayout btnGetNewLock,
      @NonNull ImageView btnIAP, @NonNull LinearLayout btnTabOutFit,
      @NonNull LinearLayout btnTabTryOn, @NonNull FrameLayout frBanner, @NonNull ImageView icStart,
      @NonNull ImageView imLanguage, @NonNull LinearLayout layoutCoin, @NonNull View line,
      @NonNull LinearLayout lnNavigation, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout tab1, @NonNull LinearLayout tab2,
      @NonNull TextView tvCoin, @NonNull TextView tvTitle, @NonNull TextView tvUpload,
      @NonNull View viewLine, @NonNull ViewPager2 viewPagerMain) {
    this.rootView = rootView;
    this.animCoin = animCoin;
    this.btnGetNewLock = btnGetNewLock;
    this.btnIAP = btnIAP;
    this.btnTabOutFit = btnTabOutFit;
    this.btnTabTryOn = btnTabTryOn;
    this.frBanner = frBanner;
    this.icStart = icStart;
    this.imLanguage = imLanguage;
    this.layoutCoin = layoutCoin;
    this.line = line;
    this.lnNavigation = lnNavigation;
    this.main = main;
    this.rlTop = rlTop;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.viewLine = viewLine;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, which bind expects; with
    // true it would return parent. Passing parent still lets the root's layout params be created.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; attachToParent may be true only when one is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id left at the view being sought.
    // For example, if every lookup up to viewLine succeeds but viewLine is absent, the block exits
    // with id equal to R.id.viewLine, and viewPagerMain is never searched for.
    missingId: {
      id = R.id.animCoin;
      // findChildViewById searches only the root's descendants, never the root itself, so an id
      // placed on the root would count as missing here.
      LottieAnimationView animCoin = ViewBindings.findChildViewById(rootView, id);
      if (animCoin == null) {
        break missingId;
      }

      id = R.id.btnGetNewLock;
      LinearLayout btnGetNewLock = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNewLock == null) {
        break missingId;
      }

      id = R.id.btnIAP;
      ImageView btnIAP = ViewBindings.findChildViewById(rootView, id);
      if (btnIAP == null) {
        break missingId;
      }

      id = R.id.btnTabOutFit;
      LinearLayout btnTabOutFit = ViewBindings.findChildViewById(rootView, id);
      if (btnTabOutFit == null) {
        break missingId;
      }

      id = R.id.btnTabTryOn;
      LinearLayout btnTabTryOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTryOn == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.icStart;
      ImageView icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      id = R.id.imLanguage;
      ImageView imLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imLanguage == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnNavigation;
      LinearLayout lnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lnNavigation == null) {
        break missingId;
      }

      // main comes from the root instead of a lookup, because a child search skips the root. The
      // cast runs before rlTop and later ids are checked, so a root that is not a ConstraintLayout
      // throws ClassCastException here whatever is missing after it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // rootView and main receive the same ConstraintLayout, so getRoot() == main holds for every
      // instance built here.
      return new ActivityMainBinding((ConstraintLayout) rootView, animCoin, btnGetNewLock, btnIAP,
          btnTabOutFit, btnTabTryOn, frBanner, icStart, imLanguage, layoutCoin, line, lnNavigation,
          main, rlTop, tab1, tab2, tvCoin, tvTitle, tvUpload, viewLine, viewPagerMain);
    }
    // Turns the id the block stopped at into its package:id/entry name for the message, for
    // example one ending in id/viewPagerMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
