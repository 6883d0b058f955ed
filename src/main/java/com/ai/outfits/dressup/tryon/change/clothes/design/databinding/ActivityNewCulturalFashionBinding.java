/*
 * Inflates R.layout.activity_new_cultural_fashion and binds it with five child views, among them a
 * RecyclerView and a FrameLayout. Unlike a ConstraintLayout-rooted layout, its root is a
 * LinearLayout. bind resolves the children by id in field order and constructs the binding, while
 * the inflate overloads only produce the root and call bind.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityNewCulturalFashionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the casts in bind; getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View line;

  /**
   * Alias of rootView; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rcvTradition;

  private ActivityNewCulturalFashionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull FrameLayout frBanner,
      @NonNull LinearLayout layoutBottom, @NonNull View line, @NonNull LinearLayout main,
      @NonNull RecyclerView rcvTradition) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frBanner = frBanner;
    this.layoutBottom = layoutBottom;
    this.line = line;
    this.main = main;
    this.rcvTradition = rcvTradition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCulturalFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCulturalFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back and can go to bind; passing
    // parent still turns the root's layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.activity_new_cultural_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCulturalFashionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // before rcvTradition is checked.
      LinearLayout main = (LinearLayout) rootView;

      // This is the last lookup; reaching the return below means btnNext, frBanner, layoutBottom,
      // line and rcvTradition were all found.
      id = R.id.rcvTradition;
      RecyclerView rcvTradition = ViewBindings.findChildViewById(rootView, id);
      if (rcvTradition == null) {
        break missingId;
      }

      return new ActivityNewCulturalFashionBinding((LinearLayout) rootView, btnNext, frBanner,
          layoutBottom, line, main, rcvTradition);
    }
    // For a missing btnNext, for instance, id still equals R.id.btnNext and the message ends with
    // its id/btnNext resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
