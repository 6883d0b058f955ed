/*
 * Binds the dialog_checkjob layout, which is rooted at a LinearLayout, to seven typed child views
 * in final, non-null fields. The inflate methods inflate the layout and pass its root to bind.
 * bind resolves the seven ids in a fixed order and builds the binding only when all of them exist.
 * The first absent id aborts bind with an exception that names it, so no caller ever sees a null
 * field.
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

public final class DialogCheckjobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backLater;

    /**
     * Held as a LinearLayout despite the btn prefix, so only View and LinearLayout methods apply
     * to it.
     */
    @NonNull
    public final LinearLayout btnGenerate;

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

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private DialogCheckjobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLater,
            @NonNull LinearLayout btnGenerate, @NonNull TextView btnGoPremium,
            @NonNull TextView btnOk, @NonNull LinearLayout btnWatchVideo,
            @NonNull ConstraintLayout top, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.backLater = backLater;
        this.btnGenerate = btnGenerate;
        this.btnGoPremium = btnGoPremium;
        this.btnOk = btnOk;
        this.btnWatchVideo = btnWatchVideo;
        this.top = top;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckjobBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckjobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching below makes parent a required argument whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_checkjob, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckjobBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup, so a missing view can be named in the error.
        int id;
        // Every null lookup breaks out of this block to the single throw after it; the return
        // inside runs only when all seven lookups succeed.
        missingId: {
            id = R.id.back_later;
            LinearLayout backLater = ViewBindings.findChildViewById(rootView, id);
            if (backLater == null) {
                break missingId;
            }

            // The resource is named btn_Generate while the field is btnGenerate; if this lookup
            // fails, the message shows the resource name, not the field name.
            id = R.id.btn_Generate;
            LinearLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerate == null) {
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

            // Example: if the first four views exist but btn_WatchVideo does not, id is
            // R.id.btn_WatchVideo at the break, and top and tv2 are never looked up.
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

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogCheckjobBinding((LinearLayout) rootView, backLater, btnGenerate,
                    btnGoPremium, btnOk, btnWatchVideo, top, tv2);
        }
        // getResourceName expands id into a full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
