/*
 * Ties the activity_custom_area layout to typed references so callers can reach its views without
 * looking each one up. Callers start with inflate, which inflates the layout and passes its root
 * to bind, or they call bind directly on a root they already hold. bind resolves every required ID
 * in a fixed order and, only when all are found, hands them to the private constructor, which
 * stores them in final fields. getRoot then returns that root; the binding keeps no other state
 * and never refreshes its references.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.custom.PhotoEditorView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityCustomAreaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts whatever root it receives to
   * ConstraintLayout just before construction, so a layout whose top element is another type fails
   * with ClassCastException even after every ID check has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the ID of the same name, except tvEraser, which
   * comes from tv_eraser. All are final, set once by the constructor, and checked for null by bind
   * before the constructor runs.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnCustoms;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDone2;

  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBrushAndEraser;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final ConstraintLayout layoutRootAds;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnBrush;

  @NonNull
  public final LinearLayout lnClearAll;

  @NonNull
  public final LinearLayout lnEraser;

  @NonNull
  public final LinearLayout lnReset;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvBrush;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing. Many parameters share a type, such as the ImageViews and
   * LinearLayouts, so swapping two arguments in the call would still compile but would put views
   * in the wrong fields.
   */
  private ActivityCustomAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView btnBack,
      @NonNull ImageView btnCancel, @NonNull LinearLayout btnCustoms, @NonNull ImageView btnDone,
      @NonNull ImageView btnDone2, @NonNull ConstraintLayout csMain,
      @NonNull FrameLayout frBanner, @NonNull FrameLayout frNative, @NonNull ImageView img,
      @NonNull ImageView imgTips, @NonNull ImageView ivBrush, @NonNull ImageView ivClearAll,
      @NonNull ImageView ivEraser, @NonNull ImageView ivReset,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBrushAndEraser,
      @NonNull LinearLayout layoutCustom, @NonNull ConstraintLayout layoutRootAds,
      @NonNull LinearLayout layoutSeekbar, @NonNull View line, @NonNull LinearLayout lnBrush,
      @NonNull LinearLayout lnClearAll, @NonNull LinearLayout lnEraser,
      @NonNull LinearLayout lnReset, @NonNull PhotoEditorView photoEditorView,
      @NonNull RelativeLayout rlTop, @NonNull SeekBar sbSize,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvBrush,
      @NonNull TextView tvClearAll, @NonNull TextView tvEraser, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCustoms = btnCustoms;
    this.btnDone = btnDone;
    this.btnDone2 = btnDone2;
    this.csMain = csMain;
    this.frBanner = frBanner;
    this.frNative = frNative;
    this.img = img;
    this.imgTips = imgTips;
    this.ivBrush = ivBrush;
    this.ivClearAll = ivClearAll;
    this.ivEraser = ivEraser;
    this.ivReset = ivReset;
    this.layoutBottom = layoutBottom;
    this.layoutBrushAndEraser = layoutBrushAndEraser;
    this.layoutCustom = layoutCustom;
    this.layoutRootAds = layoutRootAds;
    this.layoutSeekbar = layoutSeekbar;
    this.line = line;
    this.lnBrush = lnBrush;
    this.lnClearAll = lnClearAll;
    this.lnEraser = lnEraser;
    this.lnReset = lnReset;
    this.photoEditorView = photoEditorView;
    this.rlTop = rlTop;
    this.sbSize = sbSize;
    this.shimmerLayout = shimmerLayout;
    this.tvBrush = tvBrush;
    this.tvClearAll = tvClearAll;
    this.tvEraser = tvEraser;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object on every call, as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ActivityCustomAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // attached nowhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView on null throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCustomAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given, because attaching through
    // the inflater would make it return the parent instead of the layout's own root. The parent
    // still lets the inflater build layout params for the root, and addView below does the
    // attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_custom_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, not only one produced by inflate. The checks
   * run in the order written below, so when several views are missing only the first is reported.
   * For example, if both btnBack and tvTitle are absent, the message names btnBack, and tvTitle
   * shows up only after btnBack is restored.
   */
  @NonNull
  public static ActivityCustomAreaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error below can name its ID.
    int id;
    // The block's last statement returns, so control never falls off its end. The only way to
    // reach the lines after it is a break, which leaves id holding the ID that was not found.
    missingId: {
      id = R.id.animation;
      // The lookup's result is cast to the declared type on assignment, so a view of the wrong
      // type under a correct ID throws ClassCastException here instead of reaching the missing-ID
      // path.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCustoms;
      LinearLayout btnCustoms = ViewBindings.findChildViewById(rootView, id);
      if (btnCustoms == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDone2;
      ImageView btnDone2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDone2 == null) {
        break missingId;
      }

      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgTips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.ivBrush;
      ImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.ivEraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBrushAndEraser;
      LinearLayout layoutBrushAndEraser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrushAndEraser == null) {
        break missingId;
      }

      id = R.id.layoutCustom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layoutRootAds;
      ConstraintLayout layoutRootAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootAds == null) {
        break missingId;
      }

      id = R.id.layoutSeekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any kind of view under this ID passes; only its absence can
      // fail this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnBrush;
      LinearLayout lnBrush = ViewBindings.findChildViewById(rootView, id);
      if (lnBrush == null) {
        break missingId;
      }

      id = R.id.lnClearAll;
      LinearLayout lnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (lnClearAll == null) {
        break missingId;
      }

      id = R.id.lnEraser;
      LinearLayout lnEraser = ViewBindings.findChildViewById(rootView, id);
      if (lnEraser == null) {
        break missingId;
      }

      id = R.id.lnReset;
      LinearLayout lnReset = ViewBindings.findChildViewById(rootView, id);
      if (lnReset == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvBrush;
      TextView tvBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvBrush == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // The layout ID is spelled tv_eraser while the field is tvEraser, so a rename on either side
      // must be matched here by hand.
      id = R.id.tv_eraser;
      TextView tvEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvEraser == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed. The root is cast here rather than
      // earlier, so a missing view is always reported before a wrong root type.
      return new ActivityCustomAreaBinding((ConstraintLayout) rootView, animation, btnBack,
          btnCancel, btnCustoms, btnDone, btnDone2, csMain, frBanner, frNative, img, imgTips,
          ivBrush, ivClearAll, ivEraser, ivReset, layoutBottom, layoutBrushAndEraser, layoutCustom,
          layoutRootAds, layoutSeekbar, line, lnBrush, lnClearAll, lnEraser, lnReset,
          photoEditorView, rlTop, sbSize, shimmerLayout, tvBrush, tvClearAll, tvEraser, tvReset,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's resource name but not the layout's name; callers that
    // catch this exception get only that ID to go on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
