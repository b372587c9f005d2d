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
 * Binds item_work_video: one saved video with share, delete and more.
 */
public final class ItemWorkVideoBinding implements ViewBinding {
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
  public final ImageView ivItemShare;

  @NonNull
  public final ImageView ivItemDel;

  @NonNull
  public final ImageView ivItemMore;

  private ItemWorkVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvDate,
      @NonNull ImageView ivItemShare, @NonNull ImageView ivItemDel, @NonNull ImageView ivItemMore) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvDate = tvDate;
    this.ivItemShare = ivItemShare;
    this.ivItemDel = ivItemDel;
    this.ivItemMore = ivItemMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent instead of this root, so it is done by
    // addView.
    View root = inflater.inflate(R.layout.item_work_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkVideoBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress. It is used after a break to name the missing view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // Each of the seven views is required. The search covers every level below rootView, but not
      // rootView itself.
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

      // The layout ids are snake_case (iv_item_share), while the fields use camel case.
      id = R.id.iv_item_share;
      ImageView ivItemShare = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShare == null) {
        break missingId;
      }

      id = R.id.iv_item_del;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      // Only reached with all seven found. The root must be a RelativeLayout or the cast throws.
      return new ItemWorkVideoBinding((RelativeLayout) rootView, imgIcon, tvName, tvSize, tvDate,
          ivItemShare, ivItemDel, ivItemMore);
    }
    // The message names the first missing id. Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
