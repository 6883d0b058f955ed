/*
 * Binds the dialog_reward_coin layout to typed view references. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up eight required child views
 * by ID and stores them, with the LinearLayout root, in final fields. Callers then show getRoot
 * and use the public fields for text and click handlers. If a layout change drops or renames one
 * of these views, bind throws a NullPointerException that names the missing ID, rather than
 * leaving a null field to fail later.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class DialogRewardCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final LinearLayout btnWatchVideo;

    @NonNull
    public final LinearLayout layoutOutSize;

    @NonNull
    public final LinearLayout linearCoinRw;

    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvUpgrade;

    private DialogRewardCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull LinearLayout btnWatchVideo, @NonNull LinearLayout layoutOutSize,
            @NonNull LinearLayout linearCoinRw, @NonNull ConstraintLayout top, @NonNull TextView tv1,
            @NonNull TextView tvCoin, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnWatchVideo = btnWatchVideo;
        this.layoutOutSize = layoutOutSize;
        this.linearCoinRw = linearCoinRw;
        this.top = top;
        this.tv1 = tv1;
        this.tvCoin = tvCoin;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent only supplies layout params. Calling with attachToParent
        // true and a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_reward_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardCoinBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so when a break leaves this labeled block, id
        // still holds the ID that was not found. Lookups run in field order and only the first
        // missing view is reported.
        missingId: {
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

            id = R.id.layoutOutSize;
            LinearLayout layoutOutSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutSize == null) {
                break missingId;
            }

            id = R.id.linear_coin_rw;
            LinearLayout linearCoinRw = ViewBindings.findChildViewById(rootView, id);
            if (linearCoinRw == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type would
            // throw ClassCastException here.
            return new DialogRewardCoinBinding((LinearLayout) rootView, btnOk, btnWatchVideo,
                    layoutOutSize, linearCoinRw, top, tv1, tvCoin, tvUpgrade);
        }
        // getResourceName turns the numeric ID into a readable name in package:type/entry form,
        // such as an id entry named tv_coin, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
