/*
 * Gives activity_crop_new a binding with typed references to its four named views and its
 * LinearLayout root. inflate creates the tree and bind checks and collects the views, so the
 * object exists only when all four were found.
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
import com.solvalin.videoextract.ui.huawei.util.CropView;
import com.solvalin.videoextract.ui.huawei.util.VideoCropView;

/**
 * Binds activity_crop_new: toolbar, the video crop preview with the crop overlay on it, and export.
 */
public final class ActivityCropNewBinding implements ViewBinding {
  /**
   * Root view held for getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as VideoCropView; bind assigns the found view to this type, so a different class under
   * this ID throws ClassCastException.
   */
  @NonNull
  public final VideoCropView videoCropView;

  /**
   * Its CropView type is enforced the same way by the assignment in bind, and it is never null
   * once the binding is built.
   */
  @NonNull
  public final CropView imageCropView;

  @NonNull
  public final TextView viewSave;

  private ActivityCropNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoCropView videoCropView, @NonNull CropView imageCropView,
      @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoCropView = videoCropView;
    this.imageCropView = imageCropView;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropNewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it with id naming that view, and only a
    // full pass reaches the return.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoCropView;
      VideoCropView videoCropView = ViewBindings.findChildViewById(rootView, id);
      if (videoCropView == null) {
        break missingId;
      }

      id = R.id.imageCropView;
      CropView imageCropView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropView == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      return new ActivityCropNewBinding((LinearLayout) rootView, toolbar, videoCropView,
          imageCropView, viewSave);
    }
    // The message carries the resource name of the first missing ID, so a layout lacking
    // imageCropView is reported by that entry even if viewSave is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
