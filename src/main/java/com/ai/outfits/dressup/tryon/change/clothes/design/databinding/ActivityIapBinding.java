/*
 * Binds the activity_iap layout's views to typed final fields that bind resolves once. inflate
 * creates the layout and routes its root through bind, while bind can also wrap a root created
 * elsewhere. A missing ID stops construction with an exception naming that ID. Unlike every other
 * field, main is not searched for: it is the root itself, so main and getRoot return the same
 * object.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityIapBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view under the ID of the same name, with three exceptions:
   * tvContent and tvGenerate come from tv_content and tv_generate, and main is the root rather
   * than a looked-up child. All are final and non-null once bind returns.
   */
  @NonNull
  public final TextView btnBestChoice;

  @NonNull
  public final LinearLayout btnMonth;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final LinearLayout btnQuarterly;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final TextView btnTermOfUse;

  @NonNull
  public final LinearLayout btnYear;

  @NonNull
  public final TextView exclu;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final HorizontalScrollView scroll1;

  @NonNull
  public final HorizontalScrollView scroll2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final TextView tvPriceQuarterly;

  @NonNull
  public final TextView tvPriceYear;

  /**
   * Only bind calls this. Eleven parameters are TextViews and four are LinearLayouts, so the
   * argument order in bind must match this parameter order exactly; a swap compiles but binds
   * views to the wrong fields.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBestChoice,
      @NonNull LinearLayout btnMonth, @NonNull TextView btnPolicy,
      @NonNull LinearLayout btnQuarterly, @NonNull TextView btnRestore,
      @NonNull AppCompatButton btnSubscribe, @NonNull TextView btnTermOfUse,
      @NonNull LinearLayout btnYear, @NonNull TextView exclu, @NonNull Guideline guideline,
      @NonNull ImageView img, @NonNull ImageView imgClose, @NonNull LinearLayout ln,
      @NonNull ConstraintLayout main, @NonNull HorizontalScrollView scroll1,
      @NonNull HorizontalScrollView scroll2, @NonNull TextView tvContent,
      @NonNull TextView tvGenerate, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPricePerMonth, @NonNull TextView tvPriceQuarterly,
      @NonNull TextView tvPriceYear) {
    this.rootView = rootView;
    this.btnBestChoice = btnBestChoice;
    this.btnMonth = btnMonth;
    this.btnPolicy = btnPolicy;
    this.btnQuarterly = btnQuarterly;
    this.btnRestore = btnRestore;
    this.btnSubscribe = btnSubscribe;
    this.btnTermOfUse = btnTermOfUse;
    this.btnYear = btnYear;
    this.exclu = exclu;
    this.guideline = guideline;
    this.img = img;
    this.imgClose = imgClose;
    this.ln = ln;
    this.main = main;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.tvContent = tvContent;
    this.tvGenerate = tvGenerate;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvPriceQuarterly = tvPriceQuarterly;
    this.tvPriceYear = tvPriceYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, identical to main.
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the value passed to bind is the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null, or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the first missing ID is the one reported; for instance, with
   * both btnMonth and tvPriceYear absent, the exception names btnMonth.
   */
  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error below can name its ID.
    int id;
    missingId: {
      id = R.id.btnBestChoice;
      TextView btnBestChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnBestChoice == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      LinearLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnQuarterly;
      LinearLayout btnQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (btnQuarterly == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btnTermOfUse;
      TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      id = R.id.btnYear;
      LinearLayout btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.exclu;
      TextView exclu = ViewBindings.findChildViewById(rootView, id);
      if (exclu == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root that was passed in. This cast
      // runs partway through the checks, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before scroll1 and the later IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll1;
      HorizontalScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      HorizontalScrollView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      // tvContent and tvGenerate are looked up as tv_content and tv_generate; renames in the
      // layout must keep these spellings in step.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPricePerMonth;
      TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceQuarterly;
      TextView tvPriceQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQuarterly == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail once the cast for main has
      // succeeded, since both act on the same object.
      return new ActivityIapBinding((ConstraintLayout) rootView, btnBestChoice, btnMonth, btnPolicy,
          btnQuarterly, btnRestore, btnSubscribe, btnTermOfUse, btnYear, exclu, guideline, img,
          imgClose, ln, main, scroll1, scroll2, tvContent, tvGenerate, tvPriceMonth,
          tvPricePerMonth, tvPriceQuarterly, tvPriceYear);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
