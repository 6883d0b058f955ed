/*
 * Inflates R.layout.activity_native_full_screen and exposes its root ConstraintLayout together
 * with three child views: a FrameLayout, an ImageView and a TextView. inflate hands the new root
 * to bind, which finds the children by id and builds the instance. main and getRoot return the
 * same root object.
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

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNativeFull;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTime;

  private ActivityNativeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNativeFull, @NonNull ImageView icClose,
      @NonNull ConstraintLayout main, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frNativeFull = frNativeFull;
    this.icClose = icClose;
    this.main = main;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind expects,
    // while parent still supplies layout params. Attaching follows only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.frNativeFull;
      FrameLayout frNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (frNativeFull == null) {
        break missingId;
      }

      // The resource ids here are snake_case while the fields are camelCase: R.id.ic_close fills
      // icClose and R.id.tv_time fills tvTime.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup. Because the cast runs before tv_time is
      // checked, a root that is not a ConstraintLayout throws ClassCastException even when tv_time
      // is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityNativeFullScreenBinding((ConstraintLayout) rootView, frNativeFull, icClose,
          main, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
