/*
 * Exposes the report dialog's views as typed final fields: a close image, a submit text, five
 * radio buttons, a feedback text field and five row layouts. inflate creates the dialog_report
 * tree and passes its root to bind. bind looks up thirteen children by id, in the same order as
 * the fields, before calling the private constructor. Either all thirteen are found and an
 * instance is returned, or an exception names the first absent id; a partially filled binding is
 * never produced.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds dialog_report: five reasons (rows linearLayout..linearLayout5 with checkbox1..5), the free text, submit and close.
 */
public final class DialogReportBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot; because bind casts it, the layout's
     * top element has to be a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnSubmit;

    /**
     * checkbox1 to checkbox5 are typed RadioButton. The generic id lookup in bind casts its result
     * to this type on assignment, so each matching layout element must be a RadioButton or a
     * subclass.
     */
    @NonNull
    public final RadioButton checkbox1;

    @NonNull
    public final RadioButton checkbox2;

    @NonNull
    public final RadioButton checkbox3;

    @NonNull
    public final RadioButton checkbox4;

    @NonNull
    public final RadioButton checkbox5;

    @NonNull
    public final EditText edtInputFeedback;

    /**
     * linearLayout to linearLayout5 are five containers found by their own ids below the root;
     * bind requires all five ids to be present even if callers use only some of them.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnSubmit, @NonNull RadioButton checkbox1, @NonNull RadioButton checkbox2, @NonNull RadioButton checkbox3, @NonNull RadioButton checkbox4, @NonNull RadioButton checkbox5, @NonNull EditText edtInputFeedback, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
        this.checkbox5 = checkbox5;
        this.edtInputFeedback = edtInputFeedback;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attaching; the root keeps whatever layout params
     * inflation gives it without a container.
     */
    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the dialog_report root instead of the parent;
        // the manual addView then handles attachToParent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path with id still set. For
        // example, if checkbox3 is missing, id equals R.id.checkbox3 at the break, checkbox4
        // through linearLayout5 are never searched, and the message names checkbox3.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkbox1;
            RadioButton checkbox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox1 == null) {
                break missingId;
            }

            id = R.id.checkbox2;
            RadioButton checkbox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox2 == null) {
                break missingId;
            }

            id = R.id.checkbox3;
            RadioButton checkbox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox3 == null) {
                break missingId;
            }

            id = R.id.checkbox4;
            RadioButton checkbox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox4 == null) {
                break missingId;
            }

            id = R.id.checkbox5;
            RadioButton checkbox5 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox5 == null) {
                break missingId;
            }

            id = R.id.edtInputFeedback;
            EditText edtInputFeedback = ViewBindings.findChildViewById(rootView, id);
            if (edtInputFeedback == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            // Reaching this line means all thirteen lookups returned non-null, so every field of
            // the new instance is set.
            return new DialogReportBinding((LinearLayout) rootView, btnClose, btnSubmit, checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, edtInputFeedback, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
        }
        // Only the first missing id is reported; fixing it can expose a later missing id on the
        // next run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
