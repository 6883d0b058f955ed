/*
 * Binds the fragment_try_on layout, whose root is a ScrollView. inflate builds the tree, and bind
 * finds the TextViews btnMale and btnUpload and the ImageView imageView. If one of them is
 * missing, bind throws a NullPointerException that names its ID.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class FragmentTryOnBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnMale;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final ImageView imageView;

    private FragmentTryOnBinding(@NonNull ScrollView rootView, @NonNull TextView btnMale,
            @NonNull TextView btnUpload, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.btnMale = btnMale;
        this.btnUpload = btnUpload;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTryOnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTryOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the ScrollView root that bind casts.
        // Attaching happens afterwards only if requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_try_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTryOnBinding bind(@NonNull View rootView) {
        int id;
        // A ScrollView holds a single direct child, and findChildViewById searches inside each
        // child of the root, so these views are found even when nested within that child.
        missingId: {
            id = R.id.btnMale;
            TextView btnMale = ViewBindings.findChildViewById(rootView, id);
            if (btnMale == null) {
                break missingId;
            }

            id = R.id.btnUpload;
            TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the root to remain a ScrollView.
            return new FragmentTryOnBinding((ScrollView) rootView, btnMale, btnUpload, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
