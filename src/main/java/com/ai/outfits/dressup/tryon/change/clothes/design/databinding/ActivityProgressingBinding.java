/*
 * Turns the activity_progressing layout into an object whose public fields give typed access to
 * fourteen child views plus the root. inflate creates the view tree, optionally adds it to a
 * parent, and delegates to bind. bind makes one lookup per child in a fixed order. It either
 * throws a NullPointerException naming the first missing id or calls the private constructor with
 * all results, so instances never carry null fields.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityProgressingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnGenFaster;

  public final TextView btnPolicy;

  public final TextView btnTermOfUse;

  public final LinearLayout btnViewResult;

  /**
   * A Guideline is checked like any visible child, so removing it from the layout makes bind throw
   * even though it only positions other views.
   */
  public final Guideline guideline4;

  public final TextView joinow;

  public final LinearLayout layoutCoin;

  public final LinearLayout lnBannerIAP;

  /**
   * Refers to the root itself rather than a child; bind sets it from a cast of rootView.
   */
  public final ConstraintLayout main;

  public final TextView textView5;

  public final TextView tv;

  public final TextView tv2;

  public final TextView tvCoin;

  public final TextView tvNo;

  public final TextView tvPrice;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its null check.
   */
  private ActivityProgressingBinding(ConstraintLayout rootView,
      ConstraintLayout btnGenFaster, TextView btnPolicy, TextView btnTermOfUse,
      LinearLayout btnViewResult, Guideline guideline4, TextView joinow, LinearLayout layoutCoin,
      LinearLayout lnBannerIAP, ConstraintLayout main, TextView textView5, TextView tv, TextView tv2,
      TextView tvCoin, TextView tvNo, TextView tvPrice) {
    this.rootView = rootView;
    this.btnGenFaster = btnGenFaster;
    this.btnPolicy = btnPolicy;
    this.btnTermOfUse = btnTermOfUse;
    this.btnViewResult = btnViewResult;
    this.guideline4 = guideline4;
    this.joinow = joinow;
    this.layoutCoin = layoutCoin;
    this.lnBannerIAP = lnBannerIAP;
    this.main = main;
    this.textView5 = textView5;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCoin = tvCoin;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProgressingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProgressingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The resource is fixed, so this method can inflate no layout but activity_progressing.
    View root = inflater.inflate(R.layout.activity_progressing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProgressingBinding bind(View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btnGenFaster;
      ConstraintLayout btnGenFaster = ViewBindings.findChildViewById(rootView, id);
      if (btnGenFaster == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermOfUse;
      TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      id = R.id.btnViewResult;
      LinearLayout btnViewResult = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Assigned through a generic lookup, so a view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-view message.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.joinow;
      TextView joinow = ViewBindings.findChildViewById(rootView, id);
      if (joinow == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.lnBannerIAP;
      LinearLayout lnBannerIAP = ViewBindings.findChildViewById(rootView, id);
      if (lnBannerIAP == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The resource id is tv_no while the field is tvNo, so a missing view is reported under the
      // resource's own name, tv_no.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, both from the same cast.
      return new ActivityProgressingBinding((ConstraintLayout) rootView, btnGenFaster, btnPolicy,
          btnTermOfUse, btnViewResult, guideline4, joinow, layoutCoin, lnBannerIAP, main, textView5, tv,
          tv2, tvCoin, tvNo, tvPrice);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // is called only here, after a failed lookup, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
