/*
 * Inflates R.layout.activity_language and wraps its root ConstraintLayout and six child views in
 * final typed fields. The inflate methods inflate the layout and hand the root to bind; callers
 * that already hold the view tree can call bind directly. The constructor is private and only bind
 * calls it, after every lookup has succeeded, so no instance exists with a missing view.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView cvSelect;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final View viewDisableClick;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView cvSelect, @NonNull FrameLayout frNative, @NonNull RelativeLayout header,
      @NonNull RecyclerView rcvLanguage, @NonNull View viewDisableClick) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvSelect = cvSelect;
    this.frNative = frNative;
    this.header = header;
    this.rcvLanguage = rcvLanguage;
    this.viewDisableClick = viewDisableClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, and any attaching is done by hand below. This means bind receives the layout's
    // root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id always holds the lookup in progress, and a null result breaks out of the labeled block
    // with id still naming that view. Lookups run in field order, so if cvSelect and header are
    // both absent, cvSelect is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvSelect;
      ImageView cvSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvSelect == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.viewDisableClick;
      View viewDisableClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableClick == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass; a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnBack, cvSelect, frNative,
          header, rcvLanguage, viewDisableClick);
    }
    // getResourceName gives a package:type/entry name, so a missing list yields a message ending
    // in id/rcv_language instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
