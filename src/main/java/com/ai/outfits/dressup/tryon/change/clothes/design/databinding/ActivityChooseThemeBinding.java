/*
 * Wraps the activity_choose_theme layout in a binding that exposes its views as typed, non-null
 * fields. Either inflate overload builds the view tree detached, optionally adds it to a parent,
 * and passes it to bind. bind resolves each required child by ID and either returns a fully
 * populated binding or throws, naming the first ID it could not find. The main field is the root
 * itself, so getRoot and main return the same ConstraintLayout.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityChooseThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvItemMale;

  @NonNull
  public final RecyclerView rcvItemfemale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDisableClick;

  /**
   * Private so that bind is the only way to create an instance, which means every field comes from
   * the same view tree.
   */
  private ActivityChooseThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFemale, @NonNull TextView btnMale, @NonNull RelativeLayout btnNext,
      @NonNull FrameLayout frNative, @NonNull LinearLayout lnButton, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rcvItemMale, @NonNull RecyclerView rcvItemfemale,
      @NonNull TextView tvTitle, @NonNull View viewDisableClick) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNext = btnNext;
    this.frNative = frNative;
    this.lnButton = lnButton;
    this.main = main;
    this.rcvItemMale = rcvItemMale;
    this.rcvItemfemale = rcvItemfemale;
    this.tvTitle = tvTitle;
    this.viewDisableClick = viewDisableClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the parent is still passed so matching layout params are created.
    View root = inflater.inflate(R.layout.activity_choose_theme, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseThemeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error names the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnFemale;
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      // main is taken from the root rather than looked up; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_itemMale;
      RecyclerView rcvItemMale = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemMale == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent only the first one reached
      // is reported.
      id = R.id.rcv_itemfemale;
      RecyclerView rcvItemfemale = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemfemale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDisableClick;
      View viewDisableClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableClick == null) {
        break missingId;
      }

      return new ActivityChooseThemeBinding((ConstraintLayout) rootView, btnFemale, btnMale,
          btnNext, frNative, lnButton, main, rcvItemMale, rcvItemfemale, tvTitle, viewDisableClick);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, for example one
    // ending in id/tv_title if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
