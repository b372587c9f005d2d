/*
 * Binds the item_src layout: a ConstraintLayout root holding an ImageView, a RelativeLayout, a
 * TextView and four AppCompatTextViews for duration, name, size and time. inflate builds the tree
 * and calls bind, which looks up all seven children by ID in a fixed order and throws, naming the
 * first one absent. The resulting holder keeps the root and every child in final fields.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class ItemSrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemSrcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvCheck,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rlIcon = rlIcon;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred so the root's layout params match parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_src, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.img_icon;
      // findChildViewById searches all views below rootView, so these children may sit at any
      // depth in the tree, not only directly under the root.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      // rlIcon is looked up and kept like any other child; the holder's type for it must match the
      // layout's view class or the assignment throws ClassCastException.
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_check;
      // tvCheck is a plain TextView while the other text fields are AppCompatTextView, so each
      // declared type must match its view's class in the layout.
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // R.id.tv_name and R.id.tv_time are also used by ItemLinksBinding; each binding searches
      // only its own root, so the shared IDs do not clash.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all seven lookups succeed.
      return new ItemSrcBinding((ConstraintLayout) rootView, imgIcon, rlIcon, tvCheck, tvDuration,
          tvName, tvSize, tvTime);
    }
    // If every lookup up to tv_size succeeds and tv_size fails, id holds R.id.tv_size, and the
    // exception names it; tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
