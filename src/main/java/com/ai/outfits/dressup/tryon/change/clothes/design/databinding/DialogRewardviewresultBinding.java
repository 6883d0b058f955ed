/*
 * Binds the dialog_rewardviewresult layout. inflate builds the tree from that layout, and bind
 * resolves seven required children by ID into final public fields, kept beside the LinearLayout
 * root that getRoot returns. Field types follow the views found, not the names: tvUpgrade and
 * btnWatchVideo are both LinearLayouts, so callers can attach click listeners to them but cannot
 * set text on them directly. Any missing ID stops binding with a NullPointerException.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class DialogRewardviewresultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnGoPremium;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final LinearLayout btnWatchVideo;

    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final LinearLayout tvUpgrade;

    private DialogRewardviewresultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnGoPremium, @NonNull TextView btnOk,
            @NonNull LinearLayout btnWatchVideo, @NonNull ConstraintLayout top,
            @NonNull TextView tv2, @NonNull LinearLayout tvUpgrade) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnOk = btnOk;
        this.btnWatchVideo = btnWatchVideo;
        this.top = top;
        this.tv2 = tv2;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardviewresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardviewresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told never to attach, so it returns this layout's root. Attaching, when
        // asked, is done by addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_rewardviewresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardviewresultBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, break jumps past the return to the throw below, with id left at the
        // failed view's ID. For example, if btnOk is absent, id is R.id.btnOk and btn_WatchVideo,
        // top, tv2 and tvUpgrade are never searched.
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches within the root's children, so a view only matches when
            // it sits below the root, not when it is the root.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnGoPremium;
            TextView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnGoPremium == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_WatchVideo;
            LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchVideo == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            LinearLayout tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Casting to LinearLayout makes that root type a precondition of the layout.
            return new DialogRewardviewresultBinding((LinearLayout) rootView, btnClose,
                    btnGoPremium, btnOk, btnWatchVideo, top, tv2, tvUpgrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
