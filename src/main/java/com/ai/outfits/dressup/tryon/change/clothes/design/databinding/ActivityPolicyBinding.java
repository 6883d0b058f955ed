/*
 * Wraps the activity_policy layout, whose root must be a ConstraintLayout, and exposes its seek
 * bar, toolbar and web view as typed fields. inflate produces the view and hands it to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one not found;
 * otherwise every field of the result is non-null.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.outfits.dressup.tryon.change.clothes.design.R;

public final class ActivityPolicyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(). This layout has no separate main field, so the root
   * is reached only through that getter.
   */
  private final ConstraintLayout rootView;

  public final SeekBar seekBar;

  public final Toolbar toolbar;

  public final WebView webView;

  private ActivityPolicyBinding(ConstraintLayout rootView, SeekBar seekBar, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so attaching happens
    // here. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPolicyBinding bind(View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((ConstraintLayout) rootView, seekBar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
