/*
 * Holds typed references to the two TextViews of the dialog_help layout under a LinearLayout root.
 * bind finds them by id, and both inflate overloads delegate to it after building the tree.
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
 * Binds dialog_help: the help text with confirm and close.
 */
public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewClose;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private DialogHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView viewConfirm,
      @NonNull TextView viewClose) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the branch below.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are camelCase (viewConfirm, viewClose), unlike the underscore ids in some other
      // layouts. The name must match the layout exactly.
      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewClose;
      TextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // If viewClose were absent, control would never reach here; the block breaks out with id
      // still set to R.id.viewClose.
      return new DialogHelpBinding((LinearLayout) rootView, viewConfirm, viewClose);
    }
    // Runs only after a break from the labeled block, and always ends in a throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
