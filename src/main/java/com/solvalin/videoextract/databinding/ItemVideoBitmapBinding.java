/*
 * Wraps the item_video_bitmap layout, whose root is itself an ImageView, so the root is the only
 * view the binding exposes.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.videoextract.R;

/**
 * Binds item_video_bitmap, which has no child ids.
 */
public final class ItemVideoBitmapBinding implements ViewBinding {
  /**
   * The root is the ImageView itself, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ImageView rootView;

  private ItemVideoBitmapBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The ImageView is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBitmapBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an ImageView.
    return new ItemVideoBitmapBinding((ImageView) rootView);
  }
}
