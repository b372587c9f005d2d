/*
 * Binds the three children of activity_video_segmentation to typed fields. bind looks up toolbar,
 * cut_view and view_export in that order, leaving on the first miss, and builds the object only
 * when all three exist; inflate creates the tree and calls bind.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.tools.view.VideoCutView;

/**
 * Binds activity_video_segmentation: toolbar, the cut-position bar and export.
 */
public final class ActivityVideoSegmentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the layout id cut_view; the field name is its camel-case form, as viewExport is
   * for view_export.
   */
  @NonNull
  public final VideoCutView cutView;

  @NonNull
  public final TextView viewExport;

  private ActivityVideoSegmentationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoCutView cutView, @NonNull TextView viewExport) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cutView = cutView;
    this.viewExport = viewExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is left to addView so the return
    // value is the layout root.
    View root = inflater.inflate(R.layout.activity_video_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSegmentationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cut_view;
      // A view with this id that is not a VideoCutView throws ClassCastException here rather than
      // reaching the missing-id path.
      VideoCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.view_export;
      TextView viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      return new ActivityVideoSegmentationBinding((LinearLayout) rootView, toolbar, cutView,
          viewExport);
    }
    // Reached only through a break; id then holds the first lookup that returned null, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
