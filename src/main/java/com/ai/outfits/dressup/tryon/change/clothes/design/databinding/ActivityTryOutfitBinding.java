/*
 * Holds typed references to the views of the try-outfit screen layout, so callers reach them
 * without repeated findViewById calls. The inflate methods build the tree from
 * R.layout.activity_try_outfit and pass its root to bind. bind looks up each required id in turn
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the main field. Instances
 * come only from bind, so a binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * All fields are final and set once in the private constructor, so a binding always points at the
 * same view objects for its whole life.
 */
public final class ActivityTryOutfitBinding implements ViewBinding {
  /**
   * bind stores the same object here and in main, so getRoot() and main always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnGenerate;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final LinearLayout btnPlump;

  @NonNull
  public final LinearLayout btnSlim;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cs;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final LinearLayout layoutBodySize;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final LinearLayout layoutRCV;

  @NonNull
  public final LinearLayout layoutRCV1;

  @NonNull
  public final LinearLayout lnAddImage;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout progressBar1;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvNoData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCountGen;

  @NonNull
  public final TextView tvTryMore;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDisableClick;

  /**
   * Only bind calls this constructor. It stores its arguments without checks because bind has
   * already rejected any null lookup.
   */
  private ActivityTryOutfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnGenerate, @NonNull LinearLayout btnNormal,
      @NonNull LinearLayout btnPlump, @NonNull LinearLayout btnSlim, @NonNull CardView cardView,
      @NonNull ConstraintLayout cs, @NonNull FrameLayout frBanner, @NonNull ImageView img,
      @NonNull ImageView imgMask, @NonNull ImageView imgPen, @NonNull LinearLayout layoutBodySize,
      @NonNull LinearLayout layoutCoin, @NonNull LinearLayout layoutRCV,
      @NonNull LinearLayout layoutRCV1, @NonNull LinearLayout lnAddImage,
      @NonNull LinearLayout lnBottom, @NonNull ConstraintLayout main,
      @NonNull LinearLayout progressBar1, @NonNull RecyclerView rcv, @NonNull RecyclerView rcvNoData,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCoin, @NonNull TextView tvCountGen,
      @NonNull TextView tvTryMore, @NonNull View view, @NonNull View viewDisableClick) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGenerate = btnGenerate;
    this.btnNormal = btnNormal;
    this.btnPlump = btnPlump;
    this.btnSlim = btnSlim;
    this.cardView = cardView;
    this.cs = cs;
    this.frBanner = frBanner;
    this.img = img;
    this.imgMask = imgMask;
    this.imgPen = imgPen;
    this.layoutBodySize = layoutBodySize;
    this.layoutCoin = layoutCoin;
    this.layoutRCV = layoutRCV;
    this.layoutRCV1 = layoutRCV1;
    this.lnAddImage = lnAddImage;
    this.lnBottom = lnBottom;
    this.main = main;
    this.progressBar1 = progressBar1;
    this.rcv = rcv;
    this.rcvNoData = rcvNoData;
    this.rlTop = rlTop;
    this.tvCoin = tvCoin;
    this.tvCountGen = tvCountGen;
    this.tvTryMore = tvTryMore;
    this.view = view;
    this.viewDisableClick = viewDisableClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTryOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply LayoutParams without
    // adding the view; the addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_try_outfit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the casts further down throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityTryOutfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. When a break leaves this labeled block, id names the
    // absent view, and the code after the block reports it.
    missingId: {
      id = R.id.btnBack;
      // The search runs beneath rootView, not on rootView itself. Assigning the generic result to
      // a typed local casts it, so a view with the right id but the wrong class throws
      // ClassCastException here.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      LinearLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnNormal;
      LinearLayout btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btnPlump;
      LinearLayout btnPlump = ViewBindings.findChildViewById(rootView, id);
      if (btnPlump == null) {
        break missingId;
      }

      id = R.id.btnSlim;
      LinearLayout btnSlim = ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cs;
      ConstraintLayout cs = ViewBindings.findChildViewById(rootView, id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgMask;
      ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      id = R.id.imgPen;
      ImageView imgPen = ViewBindings.findChildViewById(rootView, id);
      if (imgPen == null) {
        break missingId;
      }

      id = R.id.layoutBodySize;
      LinearLayout layoutBodySize = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodySize == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layoutRCV;
      LinearLayout layoutRCV = ViewBindings.findChildViewById(rootView, id);
      if (layoutRCV == null) {
        break missingId;
      }

      id = R.id.layoutRCV1;
      LinearLayout layoutRCV1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRCV1 == null) {
        break missingId;
      }

      id = R.id.lnAddImage;
      LinearLayout lnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (lnAddImage == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for. If the root is not a
      // ConstraintLayout, bind fails here, before the remaining ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar1;
      LinearLayout progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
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

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCountGen;
      TextView tvCountGen = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGen == null) {
        break missingId;
      }

      id = R.id.tvTryMore;
      TextView tvTryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTryMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDisableClick;
      View viewDisableClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableClick == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The argument order must match the constructor
      // parameters, and rootView and main receive the same object.
      return new ActivityTryOutfitBinding((ConstraintLayout) rootView, btnBack, btnGenerate,
          btnNormal, btnPlump, btnSlim, cardView, cs, frBanner, img, imgMask, imgPen,
          layoutBodySize, layoutCoin, layoutRCV, layoutRCV1, lnAddImage, lnBottom, main,
          progressBar1, rcv, rcvNoData, rlTop, tvCoin, tvCountGen, tvTryMore, view,
          viewDisableClick);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/name
    // text; for example, a missing tvCoin yields a message ending in id/tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null result, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
