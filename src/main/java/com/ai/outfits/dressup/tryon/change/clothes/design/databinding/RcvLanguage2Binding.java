/*
 * Keeps typed references to the flag image, name text and radio button of one language row.
 * inflate builds the row from R.layout.rcv_language_2 and passes the root to bind, which checks
 * that all three children exist before the binding object is made.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

/**
 * Binding for rcv_language_2: one row of the language list (flag, name, radio mark).
 */
public final class RcvLanguage2Binding implements ViewBinding {
    /**
     * Root of the row, handed out by getRoot; the cast in bind means the layout's top element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView languageIcon;

    @NonNull
    public final TextView languageName;

    @NonNull
    public final RadioButton rdbSelect;

    private RcvLanguage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView languageIcon,
            @NonNull TextView languageName, @NonNull RadioButton rdbSelect) {
        this.rootView = rootView;
        this.languageIcon = languageIcon;
        this.languageName = languageName;
        this.rdbSelect = rdbSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvLanguage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params. If attachToParent is true
        // with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.rcv_language_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvLanguage2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id, so the message names
        // the first missing child, for example language_name when the icon is found but the name
        // is not.
        missingId: {
            id = R.id.language_icon;
            ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.language_name;
            TextView languageName = ViewBindings.findChildViewById(rootView, id);
            if (languageName == null) {
                break missingId;
            }

            id = R.id.rdbSelect;
            RadioButton rdbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rdbSelect == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new RcvLanguage2Binding((LinearLayout) rootView, languageIcon, languageName,
                    rdbSelect);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
