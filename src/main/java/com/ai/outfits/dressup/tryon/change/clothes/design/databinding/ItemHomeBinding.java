/*
 * Wraps one item_home row: a title TextView and a nested RecyclerView, both found by id under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves rcv and
 * then tvTitle, and either constructs the binding or throws naming the missing id.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for item_home: one outfit group row, its title and the list of its photos.
 */
public final class ItemHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RecyclerView, so the layout element carrying this id must be a RecyclerView or a
     * subclass, or the assignment in bind fails.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcv = rcv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not allowed to attach, so it returns the row root rather than the
        // parent; attaching, when requested, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        int id;
        // rcv is checked before tvTitle, so when both are missing the message names rcv.
        missingId: {
            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomeBinding((LinearLayout) rootView, rcv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
