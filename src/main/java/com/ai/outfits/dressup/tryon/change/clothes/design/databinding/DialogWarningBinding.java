/*
 * Binds the dialog_warning layout, whose root is a RelativeLayout. inflate builds the tree from
 * the layout, and bind resolves five required children by ID into public final fields; getRoot
 * returns the root as a RelativeLayout. Field types come from the views, not their prefixes:
 * ivContent18 and ivUphold are TextViews, while ivPolicy and ivWarning are ImageViews. Binding
 * stops with a NullPointerException at the first absent ID.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class DialogWarningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnGotIt;

    @NonNull
    public final TextView ivContent18;

    @NonNull
    public final ImageView ivPolicy;

    @NonNull
    public final TextView ivUphold;

    @NonNull
    public final ImageView ivWarning;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view.
     */
    private DialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGotIt,
            @NonNull TextView ivContent18, @NonNull ImageView ivPolicy, @NonNull TextView ivUphold,
            @NonNull ImageView ivWarning) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.ivContent18 = ivContent18;
        this.ivPolicy = ivPolicy;
        this.ivUphold = ivUphold;
        this.ivWarning = ivWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is left to the addView call below,
        // which would throw if parent were null.
        View root = inflater.inflate(R.layout.dialog_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarningBinding bind(@NonNull View rootView) {
        int id;
        // Resource IDs with underscores, such as btn_got_it and iv_content_18, map to camelCase
        // fields. The labeled block exits early to the throw on the first null lookup, with id
        // naming that view.
        missingId: {
            id = R.id.btn_got_it;
            TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.iv_content_18;
            TextView ivContent18 = ViewBindings.findChildViewById(rootView, id);
            if (ivContent18 == null) {
                break missingId;
            }

            id = R.id.iv_policy;
            ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy == null) {
                break missingId;
            }

            id = R.id.iv_uphold;
            TextView ivUphold = ViewBindings.findChildViewById(rootView, id);
            if (ivUphold == null) {
                break missingId;
            }

            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            // The RelativeLayout cast fixes the layout's root type; changing the root in the
            // layout would fail here.
            return new DialogWarningBinding((RelativeLayout) rootView, btnGotIt, ivContent18,
                    ivPolicy, ivUphold, ivWarning);
        }
        // Reached only through a break, so id is always the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
