/*
 * Inflates the dialog_yi layout and holds four TextViews under a FrameLayout root: tv_title,
 * view_close, view_confirm and view_policy. Each inflate path ends in bind. bind resolves all four
 * ids before it constructs the binding, so every field of a returned binding is non-null.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class DialogYiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewClose;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewPolicy;

  /**
   * Private: instances come only from bind, after each view passed here has been found.
   */
  private DialogYiBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView viewClose, @NonNull TextView viewConfirm, @NonNull TextView viewPolicy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout root. When attachToParent is
    // true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.dialog_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_title;
      // Lookups stop at the first absent id. With tv_title present and view_close missing, the
      // error names view_close, and view_confirm and view_policy are never looked up.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      TextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_policy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new DialogYiBinding((FrameLayout) rootView, tvTitle, viewClose, viewConfirm,
          viewPolicy);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
