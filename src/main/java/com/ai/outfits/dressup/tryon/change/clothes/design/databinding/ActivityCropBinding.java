/*
 * Binds the views of the activity_crop layout to typed final fields, so screen code can reach them
 * without its own lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind with a root the caller already holds. bind looks up each
 * required child ID in a fixed order and builds the object only once every lookup has found a
 * view. Each public field is therefore non-null for the life of the instance. If any lookup fails,
 * no instance is made and a NullPointerException names the first missing ID.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;
import com.mayank.simplecropview.CropImageView;

/**
 * Implements ViewBinding, whose getRoot returns the outermost view. Here that view must be a
 * ConstraintLayout: bind casts the root to that type twice, so a layout with any other root class
 * fails with a ClassCastException before any binding object exists.
 */
public final class ActivityCropBinding implements ViewBinding {
    /**
     * The root handed to bind, returned by getRoot. The public field rootLayout refers to the very
     * same object, so the two can be used interchangeably.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * This is the first of thirteen TextViews named button followed by digits, from button11 to
     * button916. Each comes from an ID with an underscore between its digit groups, for example
     * button1_1 gives button11 and button16_9 gives button169. When adding a similar ID, the field
     * name drops the underscore in the same way.
     */
    @NonNull
    public final TextView button11;

    @NonNull
    public final TextView button169;

    @NonNull
    public final TextView button23;

    @NonNull
    public final TextView button32;

    @NonNull
    public final TextView button34;

    @NonNull
    public final TextView button35;

    @NonNull
    public final TextView button43;

    @NonNull
    public final TextView button45;

    @NonNull
    public final TextView button53;

    @NonNull
    public final TextView button54;

    @NonNull
    public final TextView button57;

    @NonNull
    public final TextView button75;

    @NonNull
    public final TextView button916;

    /**
     * Unlike buttonFitImage, buttonFree and the digit-named fields, this one is typed Button. Code
     * that treats all of these views alike can only rely on their common TextView type.
     */
    @NonNull
    public final Button buttonCustom;

    @NonNull
    public final TextView buttonFitImage;

    @NonNull
    public final TextView buttonFree;

    @NonNull
    public final RelativeLayout cropActionRelID;

    @NonNull
    public final ImageView cropBtnID;

    @NonNull
    public final TextView cropDoneID;

    /**
     * The lookup in bind returns whatever view class the layout declares under cropImageView. The
     * layout must declare a CropImageView there, or assigning the result to this field fails with
     * a ClassCastException instead of the missing-ID error.
     */
    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView flip;

    @NonNull
    public final ImageView flipBtnID;

    @NonNull
    public final ImageView flipBtnID2;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final ImageView horitich;

    @NonNull
    public final ImageView imgActivity;

    /**
     * The img_activity fields appear in text order of their IDs rather than numeric order, so
     * imgActivity10 through imgActivity14 sit between imgActivity1 and imgActivity2. The same
     * order holds in the constructor parameters and in the argument list in bind, and these must
     * stay aligned.
     */
    @NonNull
    public final ImageView imgActivity1;

    @NonNull
    public final ImageView imgActivity10;

    @NonNull
    public final ImageView imgActivity11;

    @NonNull
    public final ImageView imgActivity12;

    @NonNull
    public final ImageView imgActivity13;

    @NonNull
    public final ImageView imgActivity14;

    @NonNull
    public final ImageView imgActivity2;

    @NonNull
    public final ImageView imgActivity3;

    @NonNull
    public final ImageView imgActivity4;

    @NonNull
    public final ImageView imgActivity5;

    @NonNull
    public final ImageView imgActivity6;

    @NonNull
    public final ImageView imgActivity7;

    @NonNull
    public final ImageView imgActivity8;

    @NonNull
    public final ImageView imgActivity9;

    /**
     * Typed as plain View, so any view class the layout places under the ID line satisfies the
     * lookup. The same holds for viewGone.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView reset;

    @NonNull
    public final LinearLayout rfcBottomRelID;

    @NonNull
    public final RelativeLayout rlt;

    @NonNull
    public final RelativeLayout rltFlip;

    @NonNull
    public final RelativeLayout rltRotato;

    /**
     * Not looked up by ID. bind fills it by casting the root itself, so it is the same instance
     * stored in rootView and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView rotato;

    @NonNull
    public final ImageView rotatoBtnID;

    @NonNull
    public final ImageView rotatoBtnID2;

    @NonNull
    public final HorizontalScrollView tabBar;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final ImageView vertich;

    @NonNull
    public final View viewGone;

    /**
     * Private, and called only from bind after every lookup has succeeded. That single path is
     * what lets each parameter and field carry NonNull. Adding a view means adding a field, a
     * parameter here, a lookup in bind and an argument in the same position.
     */
    private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                @NonNull TextView button11, @NonNull TextView button169, @NonNull TextView button23,
                                @NonNull TextView button32, @NonNull TextView button34, @NonNull TextView button35,
                                @NonNull TextView button43, @NonNull TextView button45, @NonNull TextView button53,
                                @NonNull TextView button54, @NonNull TextView button57, @NonNull TextView button75,
                                @NonNull TextView button916, @NonNull Button buttonCustom,
                                @NonNull TextView buttonFitImage, @NonNull TextView buttonFree,
                                @NonNull RelativeLayout cropActionRelID, @NonNull ImageView cropBtnID,
                                @NonNull TextView cropDoneID, @NonNull CropImageView cropImageView,
                                @NonNull ImageView flip, @NonNull ImageView flipBtnID,
                                @NonNull ImageView flipBtnID2, @NonNull FrameLayout frBanner,
                                @NonNull ImageView horitich, @NonNull ImageView imgActivity,
                                @NonNull ImageView imgActivity1, @NonNull ImageView imgActivity10,
                                @NonNull ImageView imgActivity11, @NonNull ImageView imgActivity12,
                                @NonNull ImageView imgActivity13, @NonNull ImageView imgActivity14,
                                @NonNull ImageView imgActivity2, @NonNull ImageView imgActivity3,
                                @NonNull ImageView imgActivity4, @NonNull ImageView imgActivity5,
                                @NonNull ImageView imgActivity6, @NonNull ImageView imgActivity7,
                                @NonNull ImageView imgActivity8, @NonNull ImageView imgActivity9,
                                @NonNull View line, @NonNull TextView reset,
                                @NonNull LinearLayout rfcBottomRelID, @NonNull RelativeLayout rlt,
                                @NonNull RelativeLayout rltFlip, @NonNull RelativeLayout rltRotato,
                                @NonNull ConstraintLayout rootLayout, @NonNull ImageView rotato,
                                @NonNull ImageView rotatoBtnID, @NonNull ImageView rotatoBtnID2,
                                @NonNull HorizontalScrollView tabBar, @NonNull LinearLayout tabLayout,
                                @NonNull ImageView vertich, @NonNull View viewGone) {
        // Each assignment stores the reference bind found. The binding keeps no other state, so
        // changes made through these fields act directly on the live views in the inflated tree.
        this.rootView = rootView;
        this.back = back;
        this.button11 = button11;
        this.button169 = button169;
        this.button23 = button23;
        this.button32 = button32;
        this.button34 = button34;
        this.button35 = button35;
        this.button43 = button43;
        this.button45 = button45;
        this.button53 = button53;
        this.button54 = button54;
        this.button57 = button57;
        this.button75 = button75;
        this.button916 = button916;
        this.buttonCustom = buttonCustom;
        this.buttonFitImage = buttonFitImage;
        this.buttonFree = buttonFree;
        this.cropActionRelID = cropActionRelID;
        this.cropBtnID = cropBtnID;
        this.cropDoneID = cropDoneID;
        this.cropImageView = cropImageView;
        this.flip = flip;
        this.flipBtnID = flipBtnID;
        this.flipBtnID2 = flipBtnID2;
        this.frBanner = frBanner;
        this.horitich = horitich;
        this.imgActivity = imgActivity;
        this.imgActivity1 = imgActivity1;
        this.imgActivity10 = imgActivity10;
        this.imgActivity11 = imgActivity11;
        this.imgActivity12 = imgActivity12;
        this.imgActivity13 = imgActivity13;
        this.imgActivity14 = imgActivity14;
        this.imgActivity2 = imgActivity2;
        this.imgActivity3 = imgActivity3;
        this.imgActivity4 = imgActivity4;
        this.imgActivity5 = imgActivity5;
        this.imgActivity6 = imgActivity6;
        this.imgActivity7 = imgActivity7;
        this.imgActivity8 = imgActivity8;
        this.imgActivity9 = imgActivity9;
        this.line = line;
        this.reset = reset;
        this.rfcBottomRelID = rfcBottomRelID;
        this.rlt = rlt;
        this.rltFlip = rltFlip;
        this.rltRotato = rltRotato;
        this.rootLayout = rootLayout;
        this.rotato = rotato;
        this.rotatoBtnID = rotatoBtnID;
        this.rotatoBtnID2 = rotatoBtnID2;
        this.tabBar = tabBar;
        this.tabLayout = tabLayout;
        this.vertich = vertich;
        this.viewGone = viewGone;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind. After inflate with no parent, this view has no parent
        // until the caller attaches it, for example as an activity's content view.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent. It
     * carries no layout parameters computed from a container.
     */
    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view tree from the activity_crop resource, optionally adds it to parent, and
     * binds it. A NullPointerException naming the ID is thrown if the layout lacks any required
     * view.
     */
    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent. bind needs that layout root. When a parent is given, the inflater still
        // uses it to build fitting layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        // Attachment is done here by hand, after inflation, because asking the inflater to attach
        // would make it return parent instead of the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a failed lookup throws while the root is already
        // in parent.
        return bind(root);
    }

    /**
     * Resolves every required view under rootView and returns a binding over them. It works both
     * on a freshly inflated tree and on one the caller already holds, as long as the tree follows
     * the activity_crop structure.
     */
    @NonNull
    public static ActivityCropBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails, its value survives the jump
        // out of the labeled block, so the error message can report exactly which ID was not
        // found.
        int id;
        // A labeled block used as a single exit for failure: every break missingId skips the
        // return at the end and lands on the code that builds the exception.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss, so if several views are
            // absent only the earliest in this sequence is reported.
            id = R.id.back;
            // findChildViewById searches below rootView for a view with this ID and gives null
            // when none matches. The generic result takes the type of the variable it is assigned
            // to.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The variable name differs from the ID here: the ID button1_1 is read into button11.
            // Field names follow the camel-cased ID with underscores removed.
            id = R.id.button1_1;
            TextView button11 = ViewBindings.findChildViewById(rootView, id);
            if (button11 == null) {
                break missingId;
            }

            id = R.id.button16_9;
            TextView button169 = ViewBindings.findChildViewById(rootView, id);
            if (button169 == null) {
                break missingId;
            }

            id = R.id.button2_3;
            TextView button23 = ViewBindings.findChildViewById(rootView, id);
            if (button23 == null) {
                break missingId;
            }

            id = R.id.button3_2;
            TextView button32 = ViewBindings.findChildViewById(rootView, id);
            if (button32 == null) {
                break missingId;
            }

            id = R.id.button3_4;
            TextView button34 = ViewBindings.findChildViewById(rootView, id);
            if (button34 == null) {
                break missingId;
            }

            id = R.id.button3_5;
            TextView button35 = ViewBindings.findChildViewById(rootView, id);
            if (button35 == null) {
                break missingId;
            }

            id = R.id.button4_3;
            TextView button43 = ViewBindings.findChildViewById(rootView, id);
            if (button43 == null) {
                break missingId;
            }

            id = R.id.button4_5;
            TextView button45 = ViewBindings.findChildViewById(rootView, id);
            if (button45 == null) {
                break missingId;
            }

            id = R.id.button5_3;
            TextView button53 = ViewBindings.findChildViewById(rootView, id);
            if (button53 == null) {
                break missingId;
            }

            id = R.id.button5_4;
            TextView button54 = ViewBindings.findChildViewById(rootView, id);
            if (button54 == null) {
                break missingId;
            }

            id = R.id.button5_7;
            TextView button57 = ViewBindings.findChildViewById(rootView, id);
            if (button57 == null) {
                break missingId;
            }

            id = R.id.button7_5;
            TextView button75 = ViewBindings.findChildViewById(rootView, id);
            if (button75 == null) {
                break missingId;
            }

            id = R.id.button9_16;
            TextView button916 = ViewBindings.findChildViewById(rootView, id);
            if (button916 == null) {
                break missingId;
            }

            id = R.id.buttonCustom;
            Button buttonCustom = ViewBindings.findChildViewById(rootView, id);
            if (buttonCustom == null) {
                break missingId;
            }

            id = R.id.buttonFitImage;
            TextView buttonFitImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonFitImage == null) {
                break missingId;
            }

            id = R.id.buttonFree;
            TextView buttonFree = ViewBindings.findChildViewById(rootView, id);
            if (buttonFree == null) {
                break missingId;
            }

            // The ID crop_action_relID becomes cropActionRelID: the underscore is dropped and the
            // next letter capitalized, while the existing capitals in relID are kept.
            id = R.id.crop_action_relID;
            RelativeLayout cropActionRelID = ViewBindings.findChildViewById(rootView, id);
            if (cropActionRelID == null) {
                break missingId;
            }

            id = R.id.cropBtnID;
            ImageView cropBtnID = ViewBindings.findChildViewById(rootView, id);
            if (cropBtnID == null) {
                break missingId;
            }

            id = R.id.cropDoneID;
            TextView cropDoneID = ViewBindings.findChildViewById(rootView, id);
            if (cropDoneID == null) {
                break missingId;
            }

            // If this ID exists in the layout but names a view of another class, the assignment to
            // the CropImageView variable fails with a ClassCastException rather than taking the
            // break path.
            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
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

            id = R.id.horitich;
            ImageView horitich = ViewBindings.findChildViewById(rootView, id);
            if (horitich == null) {
                break missingId;
            }

            // The img_activity lookups run in the same text order as the fields, so a layout
            // missing both img_activity2 and img_activity10 reports img_activity10, since it is
            // checked first.
            id = R.id.img_activity;
            ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.img_activity1;
            ImageView imgActivity1 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity1 == null) {
                break missingId;
            }

            id = R.id.img_activity10;
            ImageView imgActivity10 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity10 == null) {
                break missingId;
            }

            id = R.id.img_activity11;
            ImageView imgActivity11 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity11 == null) {
                break missingId;
            }

            id = R.id.img_activity12;
            ImageView imgActivity12 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity12 == null) {
                break missingId;
            }

            id = R.id.img_activity13;
            ImageView imgActivity13 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity13 == null) {
                break missingId;
            }

            id = R.id.img_activity14;
            ImageView imgActivity14 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity14 == null) {
                break missingId;
            }

            id = R.id.img_activity2;
            ImageView imgActivity2 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity2 == null) {
                break missingId;
            }

            id = R.id.img_activity3;
            ImageView imgActivity3 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity3 == null) {
                break missingId;
            }

            id = R.id.img_activity4;
            ImageView imgActivity4 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity4 == null) {
                break missingId;
            }

            id = R.id.img_activity5;
            ImageView imgActivity5 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity5 == null) {
                break missingId;
            }

            id = R.id.img_activity6;
            ImageView imgActivity6 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity6 == null) {
                break missingId;
            }

            id = R.id.img_activity7;
            ImageView imgActivity7 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity7 == null) {
                break missingId;
            }

            id = R.id.img_activity8;
            ImageView imgActivity8 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity8 == null) {
                break missingId;
            }

            id = R.id.img_activity9;
            ImageView imgActivity9 = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity9 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // The ID rfc_bottomRelID maps to the field rfcBottomRelID, which is typed LinearLayout
            // despite the RelID ending shared with crop_action_relID, a RelativeLayout.
            id = R.id.rfc_bottomRelID;
            LinearLayout rfcBottomRelID = ViewBindings.findChildViewById(rootView, id);
            if (rfcBottomRelID == null) {
                break missingId;
            }

            id = R.id.rlt;
            RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
            if (rlt == null) {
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

            // The root itself is taken by a cast rather than a lookup. It needs no null check
            // because rootView is already non-null, but a non-ConstraintLayout root fails here
            // with a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

            id = R.id.tab_bar;
            HorizontalScrollView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vertich;
            ImageView vertich = ViewBindings.findChildViewById(rootView, id);
            if (vertich == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every ID in the sequence was found.
            id = R.id.viewGone;
            View viewGone = ViewBindings.findChildViewById(rootView, id);
            if (viewGone == null) {
                break missingId;
            }

            // The arguments are passed positionally and must follow the constructor's parameter
            // order exactly. Several neighbours share a type, such as the img_activity views, so a
            // swap would compile and silently bind the wrong view.
            return new ActivityCropBinding((ConstraintLayout) rootView, back, button11, button169, button23,
                    button32, button34, button35, button43, button45, button53, button54, button57, button75,
                    button916, buttonCustom, buttonFitImage, buttonFree, cropActionRelID, cropBtnID, cropDoneID,
                    cropImageView, flip, flipBtnID, flipBtnID2, frBanner, horitich, imgActivity, imgActivity1,
                    imgActivity10, imgActivity11, imgActivity12, imgActivity13, imgActivity14, imgActivity2,
                    imgActivity3, imgActivity4, imgActivity5, imgActivity6, imgActivity7, imgActivity8, imgActivity9,
                    line, reset, rfcBottomRelID, rlt, rltFlip, rltRotato, rootLayout, rotato, rotatoBtnID,
                    rotatoBtnID2, tabBar, tabLayout, vertich, viewGone);
        }
        // Reached only through a break, so id holds the failed lookup's ID. getResourceName turns
        // it into the full resource name in package:type/entry form. For example, a missing reset
        // view is reported with a name ending in id/reset.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. Since no instance was
        // built, callers never hold a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
