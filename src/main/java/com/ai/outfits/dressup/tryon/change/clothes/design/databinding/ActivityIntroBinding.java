/*
 * Wraps the activity_intro layout, exposing its two required views only after bind confirms that
 * both exist under the root, and throwing an exception that names the first missing ID otherwise.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view under this ID satisfies the check.
   */
  @NonNull
  public final View viewDisableClick;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDisableClick, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.viewDisableClick = viewDisableClick;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error below can name its ID.
    int id;
    // viewDisableClick is checked before viewPage, so if both are missing the message names
    // viewDisableClick.
    missingId: {
      id = R.id.viewDisableClick;
      View viewDisableClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableClick == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing view is reported before a root
      // that is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, viewDisableClick, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
