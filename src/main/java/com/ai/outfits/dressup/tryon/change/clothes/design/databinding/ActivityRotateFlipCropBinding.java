/*
 * Gives typed references to the named child views of the rotate, flip and crop screen layout, so
 * callers can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads, which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names that id's resource. All fields are final
 * and set once in the private constructor, so a built instance never changes which views it points
 * at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Instances exist only through bind, so every public view field here has passed a null check
 * before the object is built.
 */
public final class ActivityRotateFlipCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cropBtnID;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipBtnID;

  @NonNull
  public final ImageView flipBtnID2;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rfcActionRelID;

  @NonNull
  public final LinearLayout rfcBottomRelID;

  @NonNull
  public final ImageView rfcImageViewID;

  @NonNull
  public final LinearLayout rfcImageViewRelativeID;

  @NonNull
  public final RelativeLayout rltFlip;

  @NonNull
  public final RelativeLayout rltRotato;

  @NonNull
  public final ImageView rotateAntiClockWiseBtnID;

  @NonNull
  public final ImageView rotateClockWiseBtnID;

  @NonNull
  public final LinearLayout rotateFlipBannerLinearID;

  @NonNull
  public final ImageView rotateFlipCropBackButtonId;

  @NonNull
  public final ImageView rotato;

  @NonNull
  public final ImageView rotatoBtnID;

  @NonNull
  public final ImageView rotatoBtnID2;

  @NonNull
  public final TextView rtfSaveButtonID;

  /**
   * Private so that bind, which has already null-checked each view, is the only way to build an
   * instance.
   */
  private ActivityRotateFlipCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView cropBtnID, @NonNull ImageView flip, @NonNull ImageView flipBtnID,
      @NonNull ImageView flipBtnID2, @NonNull FrameLayout frBanner, @NonNull View line,
      @NonNull LinearLayout linear, @NonNull TextView reset, @NonNull RelativeLayout rfcActionRelID,
      @NonNull LinearLayout rfcBottomRelID, @NonNull ImageView rfcImageViewID,
      @NonNull LinearLayout rfcImageViewRelativeID, @NonNull RelativeLayout rltFlip,
      @NonNull RelativeLayout rltRotato, @NonNull ImageView rotateAntiClockWiseBtnID,
      @NonNull ImageView rotateClockWiseBtnID, @NonNull LinearLayout rotateFlipBannerLinearID,
      @NonNull ImageView rotateFlipCropBackButtonId, @NonNull ImageView rotato,
      @NonNull ImageView rotatoBtnID, @NonNull ImageView rotatoBtnID2,
      @NonNull TextView rtfSaveButtonID) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cropBtnID = cropBtnID;
    this.flip = flip;
    this.flipBtnID = flipBtnID;
    this.flipBtnID2 = flipBtnID2;
    this.frBanner = frBanner;
    this.line = line;
    this.linear = linear;
    this.reset = reset;
    this.rfcActionRelID = rfcActionRelID;
    this.rfcBottomRelID = rfcBottomRelID;
    this.rfcImageViewID = rfcImageViewID;
    this.rfcImageViewRelativeID = rfcImageViewRelativeID;
    this.rltFlip = rltFlip;
    this.rltRotato = rltRotato;
    this.rotateAntiClockWiseBtnID = rotateAntiClockWiseBtnID;
    this.rotateClockWiseBtnID = rotateClockWiseBtnID;
    this.rotateFlipBannerLinearID = rotateFlipBannerLinearID;
    this.rotateFlipCropBackButtonId = rotateFlipCropBackButtonId;
    this.rotato = rotato;
    this.rotatoBtnID = rotatoBtnID;
    this.rotatoBtnID2 = rotatoBtnID2;
    this.rtfSaveButtonID = rtfSaveButtonID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRotateFlipCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root is left without a parent and must
    // be added by the caller, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotateFlipCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so that root is the
    // layout's own top view and not the parent that LayoutInflater returns when asked to attach;
    // passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_rotate_flip_crop, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null despite the annotation, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotateFlipCropBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // only when every lookup succeeds does the return inside the block run.
    missingId: {
      id = R.id.cancel;
      // Example: if the layout lacks frBanner, the lookups from cancel through flipBtnID2 succeed,
      // id is R.id.frBanner at the break, and the exception below names that resource.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cropBtnID;
      ImageView cropBtnID = ViewBindings.findChildViewById(rootView, id);
      if (cropBtnID == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipBtnID;
      ImageView flipBtnID = ViewBindings.findChildViewById(rootView, id);
      if (flipBtnID == null) {
        break missingId;
      }

      id = R.id.flipBtnID2;
      ImageView flipBtnID2 = ViewBindings.findChildViewById(rootView, id);
      if (flipBtnID2 == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rfc_action_relID;
      RelativeLayout rfcActionRelID = ViewBindings.findChildViewById(rootView, id);
      if (rfcActionRelID == null) {
        break missingId;
      }

      id = R.id.rfc_bottomRelID;
      LinearLayout rfcBottomRelID = ViewBindings.findChildViewById(rootView, id);
      if (rfcBottomRelID == null) {
        break missingId;
      }

      id = R.id.rfcImageViewID;
      ImageView rfcImageViewID = ViewBindings.findChildViewById(rootView, id);
      if (rfcImageViewID == null) {
        break missingId;
      }

      id = R.id.rfc_ImageViewRelativeID;
      LinearLayout rfcImageViewRelativeID = ViewBindings.findChildViewById(rootView, id);
      if (rfcImageViewRelativeID == null) {
        break missingId;
      }

      id = R.id.rlt_flip;
      RelativeLayout rltFlip = ViewBindings.findChildViewById(rootView, id);
      if (rltFlip == null) {
        break missingId;
      }

      id = R.id.rlt_rotato;
      RelativeLayout rltRotato = ViewBindings.findChildViewById(rootView, id);
      if (rltRotato == null) {
        break missingId;
      }

      id = R.id.rotateAntiClockWiseBtnID;
      ImageView rotateAntiClockWiseBtnID = ViewBindings.findChildViewById(rootView, id);
      if (rotateAntiClockWiseBtnID == null) {
        break missingId;
      }

      id = R.id.rotateClockWiseBtnID;
      ImageView rotateClockWiseBtnID = ViewBindings.findChildViewById(rootView, id);
      if (rotateClockWiseBtnID == null) {
        break missingId;
      }

      id = R.id.rotate_flip_banner_linearID;
      LinearLayout rotateFlipBannerLinearID = ViewBindings.findChildViewById(rootView, id);
      if (rotateFlipBannerLinearID == null) {
        break missingId;
      }

      id = R.id.rotateFlipCrop_backButtonId;
      ImageView rotateFlipCropBackButtonId = ViewBindings.findChildViewById(rootView, id);
      if (rotateFlipCropBackButtonId == null) {
        break missingId;
      }

      id = R.id.rotato;
      ImageView rotato = ViewBindings.findChildViewById(rootView, id);
      if (rotato == null) {
        break missingId;
      }

      id = R.id.rotatoBtnID;
      ImageView rotatoBtnID = ViewBindings.findChildViewById(rootView, id);
      if (rotatoBtnID == null) {
        break missingId;
      }

      id = R.id.rotatoBtnID2;
      ImageView rotatoBtnID2 = ViewBindings.findChildViewById(rootView, id);
      if (rotatoBtnID2 == null) {
        break missingId;
      }

      id = R.id.rtfSaveButtonID;
      TextView rtfSaveButtonID = ViewBindings.findChildViewById(rootView, id);
      if (rtfSaveButtonID == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null; the cast assumes
      // the layout's top view is a RelativeLayout.
      return new ActivityRotateFlipCropBinding((RelativeLayout) rootView, cancel, cropBtnID, flip,
          flipBtnID, flipBtnID2, frBanner, line, linear, reset, rfcActionRelID, rfcBottomRelID,
          rfcImageViewID, rfcImageViewRelativeID, rltFlip, rltRotato, rotateAntiClockWiseBtnID,
          rotateClockWiseBtnID, rotateFlipBannerLinearID, rotateFlipCropBackButtonId, rotato,
          rotatoBtnID, rotatoBtnID2, rtfSaveButtonID);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type, so a layout without a required view fails at
    // bind time rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
