/*
 * Gives typed references to the named child views of the photo selection screen, whose top view is
 * a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each required child by id and stops at the first missing one, throwing a
 * NullPointerException that names it. The field main is not looked up at all: it is the root
 * itself, so it can never be the missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Built only by bind, so each public view field has been checked for null before construction.
 */
public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final ImageView btnTip;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final View line;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout noPhoto;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final View viewGradient;

  private ActivitySelectPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnSelect, @NonNull ImageView btnTip, @NonNull FrameLayout frBanner,
      @NonNull LinearLayout layoutCoin, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull LinearLayout noPhoto, @NonNull RecyclerView rcvPhoto,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCoin, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelect = btnSelect;
    this.btnTip = btnTip;
    this.frBanner = frBanner;
    this.layoutCoin = layoutCoin;
    this.line = line;
    this.main = main;
    this.noPhoto = noPhoto;
    this.rcvPhoto = rcvPhoto;
    this.relativeLayout = relativeLayout;
    this.rlTop = rlTop;
    this.tvCoin = tvCoin;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root stays the layout's own top view; the manual addView
    // below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any failed lookup breaks out with id holding the absent view's id; falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnTip;
      ImageView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so id still holds R.id.line here and no
      // missing check is needed; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_photo;
      LinearLayout noPhoto = ViewBindings.findChildViewById(rootView, id);
      if (noPhoto == null) {
        break missingId;
      }

      id = R.id.rcvPhoto;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which is what the private constructor
      // expects.
      return new ActivitySelectPhotoBinding((ConstraintLayout) rootView, btnBack, btnSelect,
          btnTip, frBanner, layoutCoin, line, main, noPhoto, rcvPhoto, relativeLayout, rlTop,
          tvCoin, viewGradient);
    }
    // Example: if rcvPhoto is absent, id is R.id.rcvPhoto at the break and the message ends with
    // its entry name rcvPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
