/*
 * Binds the views of the before_and_after_layout layout into typed, non-null fields; the layout is
 * rooted at a RelativeLayout. The inflate methods create the layout and hand its root to bind.
 * bind looks up six child ids in order and constructs the binding only if all of them are found.
 * The first id that cannot be found ends bind with an exception naming that id, so callers can
 * rely on every public field being set.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class BeforeAndAfterLayoutBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot as a RelativeLayout rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlaceHolder;

    @NonNull
    public final ImageView ptBackgroundImageLeft;

    @NonNull
    public final ImageView ptBackgroundImageRight;

    @NonNull
    public final SeekBar ptSeekBar;

    @NonNull
    public final CardView rlProgress;

    /**
     * Typed as a plain View, so only the base View methods are available on it without a cast.
     */
    @NonNull
    public final View vMask;

    /**
     * Private; bind supplies every argument after its null check.
     */
    private BeforeAndAfterLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlaceHolder, @NonNull ImageView ptBackgroundImageLeft,
            @NonNull ImageView ptBackgroundImageRight, @NonNull SeekBar ptSeekBar,
            @NonNull CardView rlProgress, @NonNull View vMask) {
        this.rootView = rootView;
        this.ivPlaceHolder = ivPlaceHolder;
        this.ptBackgroundImageLeft = ptBackgroundImageLeft;
        this.ptBackgroundImageRight = ptBackgroundImageRight;
        this.ptSeekBar = ptSeekBar;
        this.rlProgress = rlProgress;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeAndAfterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeAndAfterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false here and adding manually below means parent must be
        // non-null whenever the caller asks to attach.
        View root = inflater.inflate(R.layout.before_and_after_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeAndAfterLayoutBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // The labeled block lets every failed lookup share one error path below instead of
        // repeating the throw six times.
        missingId: {
            id = R.id.ivPlaceHolder;
            ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolder == null) {
                break missingId;
            }

            id = R.id.ptBackgroundImageLeft;
            ImageView ptBackgroundImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (ptBackgroundImageLeft == null) {
                break missingId;
            }

            id = R.id.ptBackgroundImageRight;
            ImageView ptBackgroundImageRight = ViewBindings.findChildViewById(rootView, id);
            if (ptBackgroundImageRight == null) {
                break missingId;
            }

            id = R.id.ptSeekBar;
            SeekBar ptSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (ptSeekBar == null) {
                break missingId;
            }

            id = R.id.rlProgress;
            CardView rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.vMask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            // vMask is looked up last, so it is reported only when the five earlier ids were all
            // found; a layout lacking both ptSeekBar and vMask reports ptSeekBar.
            if (vMask == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; another root type throws
            // ClassCastException even when all six children are present.
            return new BeforeAndAfterLayoutBinding((RelativeLayout) rootView, ivPlaceHolder,
                    ptBackgroundImageLeft, ptBackgroundImageRight, ptSeekBar, rlProgress, vMask);
        }
        // id holds the failed lookup's id; getResourceName expands it to its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
