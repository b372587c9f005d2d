/*
 * Binds the item_image_extract layout, a RelativeLayout root holding two ImageViews. inflate
 * builds the tree and calls bind, which looks up the main image and then the selection image by
 * ID; the first one missing aborts with an exception naming its ID. The returned holder keeps the
 * root and both images in final fields.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class ItemImageExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView viewSelect;

  private ItemImageExtractBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView viewSelect) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the root's layout params match parent; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageExtractBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      // R.id.iv_image is also looked up by ItemImageListBinding; each search stays below its own
      // rootView, so the shared ID does not clash.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_select;
      ImageView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImageExtractBinding((RelativeLayout) rootView, ivImage, viewSelect);
    }
    // id still holds R.id.iv_image or R.id.view_select, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
