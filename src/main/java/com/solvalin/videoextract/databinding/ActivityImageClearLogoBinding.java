/*
 * Binds activity_image_clear_logo into one object with typed references to four views and the
 * LinearLayout root, all found by bind before construction. Both inflate overloads route through
 * bind, so a missing or mistyped view surfaces when the binding is created rather than on first
 * use.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.tools.view.CropFrameView;

/**
 * Binds activity_image_clear_logo: toolbar, the image with the logo-selection overlay, and save.
 */
public final class ActivityImageClearLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Non-null after bind; looked up by R.id.mImageView.
   */
  @NonNull
  public final ImageView mImageView;

  /**
   * Uses the same ID name, cvVideo, as activity_imag_cut_size; bind searches only under this root,
   * so it finds this layout's view.
   */
  @NonNull
  public final CropFrameView cvVideo;

  @NonNull
  public final TextView viewSave;

  private ActivityImageClearLogoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView mImageView, @NonNull CropFrameView cvVideo, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mImageView = mImageView;
    this.cvVideo = cvVideo;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; adding to parent is done here only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_clear_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClearLogoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break reports which view was missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CropFrameView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // Reached after all four lookups; casting rootView to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivityImageClearLogoBinding((LinearLayout) rootView, toolbar, mImageView,
          cvVideo, viewSave);
    }
    // Resolves the missing ID to a name such as com.solvalin.videoextract:id/view_save for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
