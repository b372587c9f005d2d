/*
 * Holds typed references to the three TextViews of the dialog_secrecy layout under a LinearLayout
 * root. bind finds tvYs, viewAgree and viewUnAgree in that order and throws on the first one it
 * cannot find. Both inflate overloads delegate to bind.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds dialog_secrecy: the agreement text with agree and refuse.
 */
public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, like every public field here.
   */
  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView viewAgree;

  @NonNull
  public final TextView viewUnAgree;

  private DialogSecrecyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYs,
      @NonNull TextView viewAgree, @NonNull TextView viewUnAgree) {
    this.rootView = rootView;
    this.tvYs = tvYs;
    this.viewAgree = viewAgree;
    this.viewUnAgree = viewUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if all three ids are missing the error names tvYs.
      id = R.id.tvYs;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.viewAgree;
      TextView viewAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewAgree == null) {
        break missingId;
      }

      id = R.id.viewUnAgree;
      TextView viewUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewUnAgree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other class throws ClassCastException
      // after all three lookups have succeeded.
      return new DialogSecrecyBinding((LinearLayout) rootView, tvYs, viewAgree, viewUnAgree);
    }
    // id still holds the failed lookup, so the message names that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
