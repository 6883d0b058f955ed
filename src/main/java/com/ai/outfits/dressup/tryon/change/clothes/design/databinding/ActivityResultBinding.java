/*
 * Wraps the activity_result layout, including a custom BeforeAndAfterView, in an object whose
 * public final fields reference each required child directly. The inflate overloads create the
 * view tree and call bind. bind searches for the seventeen child ids one after another, and the
 * first lookup that returns null ends the search with a NullPointerException carrying that id's
 * resource name. When all seventeen are found, the private constructor stores them with the root,
 * so a returned binding holds no null fields.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.BeforeAndAfterView;

public final class ActivityResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed with the app's own view class, so the layout must place a BeforeAndAfterView under this
   * id; a view of another class fails with ClassCastException during bind.
   */
  public final BeforeAndAfterView beforeAfterView;

  public final TextView btnChangeOutfit;

  public final ImageView btnClose;

  public final LinearLayout btnDownload;

  public final ImageView btnFlag;

  public final ImageView btnHome;

  public final ConstraintLayout btnReward;

  public final ConstraintLayout csIMG;

  public final FrameLayout frBanner;

  public final LinearLayout layoutCoin;

  public final FrameLayout layoutLoading;

  public final LinearLayout layoutTop;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup and no cast can
   * fail for it.
   */
  public final View line;

  public final LinearLayout lnBottom;

  /**
   * Points to the root ConstraintLayout, not to a child; it is the same object that getRoot()
   * returns.
   */
  public final ConstraintLayout main;

  public final TextView tv;

  public final TextView tvCoin;

  public final TextView tvOpenNow;

  private ActivityResultBinding(ConstraintLayout rootView, BeforeAndAfterView beforeAfterView,
      TextView btnChangeOutfit, ImageView btnClose, LinearLayout btnDownload, ImageView btnFlag,
      ImageView btnHome, ConstraintLayout btnReward, ConstraintLayout csIMG, FrameLayout frBanner,
      LinearLayout layoutCoin, FrameLayout layoutLoading, LinearLayout layoutTop, View line,
      LinearLayout lnBottom, ConstraintLayout main, TextView tv, TextView tvCoin,
      TextView tvOpenNow) {
    this.rootView = rootView;
    this.beforeAfterView = beforeAfterView;
    this.btnChangeOutfit = btnChangeOutfit;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnFlag = btnFlag;
    this.btnHome = btnHome;
    this.btnReward = btnReward;
    this.csIMG = csIMG;
    this.frBanner = frBanner;
    this.layoutCoin = layoutCoin;
    this.layoutLoading = layoutLoading;
    this.layoutTop = layoutTop;
    this.line = line;
    this.lnBottom = lnBottom;
    this.main = main;
    this.tv = tv;
    this.tvCoin = tvCoin;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater) {
    // Convenience form for callers without a parent: no layout params are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, then added with addView when attachToParent is
    // true. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, as long as that view is the
   * activity_result root; it inflates nothing itself.
   */
  public static ActivityResultBinding bind(View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.beforeAfterView;
      // Each lookup searches below the given root, and each result is checked for null before the
      // next id is tried.
      BeforeAndAfterView beforeAfterView = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterView == null) {
        break missingId;
      }

      id = R.id.btnChangeOutfit;
      TextView btnChangeOutfit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOutfit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFlag;
      ImageView btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnReward;
      ConstraintLayout btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.csIMG;
      ConstraintLayout csIMG = ViewBindings.findChildViewById(rootView, id);
      if (csIMG == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      // The root needs no lookup; the cast alone fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets callers use the fields
      // without null tests.
      return new ActivityResultBinding((ConstraintLayout) rootView, beforeAfterView, btnChangeOutfit,
          btnClose, btnDownload, btnFlag, btnHome, btnReward, csIMG, frBanner, layoutCoin,
          layoutLoading, layoutTop, line, lnBottom, main, tv, tvCoin, tvOpenNow);
    }
    // Example: with layoutLoading and tvOpenNow both absent, the search stops at layoutLoading.
    // The message names only that id, and tvOpenNow is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
