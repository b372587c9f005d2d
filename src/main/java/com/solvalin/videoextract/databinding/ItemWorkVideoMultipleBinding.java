package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds item_work_video_multiple: one saved video with play, delete and its selection mark.
 */
public final class ItemWorkVideoMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView imSelect;

  private ItemWorkVideoMultipleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvDate,
      @NonNull ImageView ivPlay, @NonNull ImageView ivDelete, @NonNull ImageView imSelect) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvDate = tvDate;
    this.ivPlay = ivPlay;
    this.ivDelete = ivDelete;
    this.imSelect = imSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkVideoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this root. With true, inflate returns parent and bind would
    // receive parent instead.
    View root = inflater.inflate(R.layout.item_work_video_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkVideoMultipleBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // The lookup walks the whole tree under rootView, so nesting depth in the layout does not
      // matter.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Like iv_play and iv_delete, im_select is a snake_case id mapped to a camel-case field.
      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      // All seven views found. A layout whose root is not a RelativeLayout fails this cast.
      return new ItemWorkVideoMultipleBinding((RelativeLayout) rootView, imgIcon, tvName, tvSize,
          tvDate, ivPlay, ivDelete, imSelect);
    }
    // Only the first missing id is reported, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
