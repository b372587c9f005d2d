/*
 * Holds typed references to the four views of the dialog_confirm layout under a LinearLayout root.
 * The inflate overloads build the tree and call bind, which looks up each child by id. bind throws
 * on the first one it cannot find, so a returned binding has every field set.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds dialog_confirm: title, close, message and one button.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView viewConfirm;

  /**
   * Private, so an instance can come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView viewClose, @NonNull TextView tvMessage, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.tvMessage = tvMessage;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and attaches by hand afterwards, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is tv_title while the field is tvTitle. A renamed id in the layout must be
      // matched here, or bind fails at run time.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. This holds only if the view passed to bind is the root
      // of dialog_confirm or a root of the same class.
      return new DialogConfirmBinding((LinearLayout) rootView, tvTitle, viewClose, tvMessage,
          viewConfirm);
    }
    // The id variable still holds the lookup that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
