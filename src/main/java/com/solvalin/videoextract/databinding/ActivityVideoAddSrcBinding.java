/*
 * Wraps activity_video_add_src, holding the toolbar, a VideoView, an ImageView bound to mDrawView,
 * and add and export TextViews. bind finds the five views in order and builds the binding only if
 * all exist. The first missing ID ends the lookup with a NullPointerException that names it. The
 * inflate overloads only produce the view tree that bind inspects.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_video_add_src: toolbar, the video with the drawing layer over it, add and export.
 */
public final class ActivityVideoAddSrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Typed ImageView, so a layout view under the mDrawView ID that is not assignable to ImageView
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView mDrawView;

  @NonNull
  public final TextView viewAdd;

  @NonNull
  public final TextView viewExport;

  private ActivityVideoAddSrcBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull ImageView mDrawView, @NonNull TextView viewAdd,
      @NonNull TextView viewExport) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.mDrawView = mDrawView;
    this.viewAdd = viewAdd;
    this.viewExport = viewExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static ActivityVideoAddSrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddSrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_add_src, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddSrcBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit inside this labeled block; breaking out skips the return, so execution
    // reaches the exception only when some view is missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.mDrawView;
      ImageView mDrawView = ViewBindings.findChildViewById(rootView, id);
      if (mDrawView == null) {
        break missingId;
      }

      id = R.id.view_add;
      TextView viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_export;
      TextView viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      // Every argument here has passed a null check above, matching the @NonNull fields.
      return new ActivityVideoAddSrcBinding((LinearLayout) rootView, toolbar, videoPlayer,
          mDrawView, viewAdd, viewExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
