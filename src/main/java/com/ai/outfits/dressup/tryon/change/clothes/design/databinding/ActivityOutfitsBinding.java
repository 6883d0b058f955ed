/*
 * Inflates the activity_outfits layout, or wraps an already inflated view, and exposes its
 * required child views as typed public fields. Both inflate overloads end in bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds the object through the private constructor. That constructor is reached only
 * after every lookup succeeds, so each field of a returned binding is non-null.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityOutfitsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final TextView btnFemale;

  public final TextView btnMale;

  public final FrameLayout frNative;

  public final LinearLayout lnButton;

  /**
   * Unlike the other fields, this one is not looked up by id: bind stores the root view itself
   * here, so main and getRoot() hold the same ConstraintLayout.
   */
  public final ConstraintLayout main;

  public final RecyclerView rcvClothesMen;

  public final RecyclerView rcvClothesWoman;

  public final RecyclerView rcvNoData;

  public final RelativeLayout rlTop;

  private ActivityOutfitsBinding(ConstraintLayout rootView, ImageView btnBack, TextView btnFemale,
      TextView btnMale, FrameLayout frNative, LinearLayout lnButton, ConstraintLayout main,
      RecyclerView rcvClothesMen, RecyclerView rcvClothesWoman, RecyclerView rcvNoData,
      RelativeLayout rlTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.frNative = frNative;
    this.lnButton = lnButton;
    this.main = main;
    this.rcvClothesMen = rcvClothesMen;
    this.rcvClothesWoman = rcvClothesWoman;
    this.rcvNoData = rcvNoData;
    this.rlTop = rlTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOutfitsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityOutfitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root while
    // attachToRoot stays false. Attaching is done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_outfits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOutfitsBinding bind(View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so this assignment casts to ImageView. A view of another
      // class under this id throws ClassCastException instead of reaching the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcvClothesMen;
      RecyclerView rcvClothesMen = ViewBindings.findChildViewById(rootView, id);
      if (rcvClothesMen == null) {
        break missingId;
      }

      id = R.id.rcvClothesWoman;
      RecyclerView rcvClothesWoman = ViewBindings.findChildViewById(rootView, id);
      if (rcvClothesWoman == null) {
        break missingId;
      }

      id = R.id.rcvNoData;
      RecyclerView rcvNoData = ViewBindings.findChildViewById(rootView, id);
      if (rcvNoData == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new ActivityOutfitsBinding((ConstraintLayout) rootView, btnBack, btnFemale, btnMale,
          frNative, lnButton, main, rcvClothesMen, rcvClothesWoman, rcvNoData, rlTop);
    }
    // The lookups run in a fixed order. If both btnMale and rcvNoData are absent, id still holds
    // R.id.btnMale, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
