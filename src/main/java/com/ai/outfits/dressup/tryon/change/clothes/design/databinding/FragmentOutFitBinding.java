/*
 * Binds the fragment_out_fit layout, rooted in a ConstraintLayout. inflate builds the tree, and
 * bind looks up six required children: the TextViews btnFemale and btnMale, the LinearLayout
 * lnButton and the RecyclerViews rcvClothesMen, rcvClothesWoman and rcvNoData. Nothing here sets
 * adapters on the RecyclerViews, so that is left to the caller. A missing ID ends binding with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class FragmentOutFitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnFemale;

    @NonNull
    public final TextView btnMale;

    @NonNull
    public final LinearLayout lnButton;

    @NonNull
    public final RecyclerView rcvClothesMen;

    @NonNull
    public final RecyclerView rcvClothesWoman;

    @NonNull
    public final RecyclerView rcvNoData;

    /**
     * Private, so instances only come from bind, which guarantees all six fields are non-null.
     */
    private FragmentOutFitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFemale,
            @NonNull TextView btnMale, @NonNull LinearLayout lnButton,
            @NonNull RecyclerView rcvClothesMen, @NonNull RecyclerView rcvClothesWoman,
            @NonNull RecyclerView rcvNoData) {
        this.rootView = rootView;
        this.btnFemale = btnFemale;
        this.btnMale = btnMale;
        this.lnButton = lnButton;
        this.rcvClothesMen = rcvClothesMen;
        this.rcvClothesWoman = rcvClothesWoman;
        this.rcvNoData = rcvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutFitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the layout cannot be turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutFitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater apply the root's layout
        // attributes. A caller that must not attach immediately, such as a fragment's
        // onCreateView, passes false.
        View root = inflater.inflate(R.layout.fragment_out_fit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutFitBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in order; the first null breaks out with id set to that view's ID,
        // and later views are not searched. For example, a layout without rcvNoData passes the
        // first five checks and fails with rcvNoData's name.
        missingId: {
            id = R.id.btnFemale;
            TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
            if (btnFemale == null) {
                break missingId;
            }

            id = R.id.btnMale;
            TextView btnMale = ViewBindings.findChildViewById(rootView, id);
            if (btnMale == null) {
                break missingId;
            }

            id = R.id.lnButton;
            LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
            if (lnButton == null) {
                break missingId;
            }

            id = R.id.rcvClothesMen;
            RecyclerView rcvClothesMen = ViewBindings.findChildViewById(rootView, id);
            if (rcvClothesMen == null) {
                break missingId;
            }

            id = R.id.rcvClothesWoman;
            RecyclerView rcvClothesWoman = ViewBindings.findChildViewById(rootView, id);
            if (rcvClothesWoman == null) {
                break missingId;
            }

            id = R.id.rcvNoData;
            RecyclerView rcvNoData = ViewBindings.findChildViewById(rootView, id);
            if (rcvNoData == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; a different root type throws
            // ClassCastException.
            return new FragmentOutFitBinding((ConstraintLayout) rootView, btnFemale, btnMale,
                    lnButton, rcvClothesMen, rcvClothesWoman, rcvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
