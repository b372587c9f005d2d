/*
 * Gives activity_imag_cut_size a binding of four typed view references and its LinearLayout root.
 * The inflate overloads build the tree and pass it to bind. bind finds toolbar, view_image,
 * cvVideo and view_save in that order and builds the binding only if all four exist.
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
 * Binds activity_imag_cut_size: toolbar, the image with the crop frame over it (both in one RelativeLayout), and save.
 */
public final class ActivityImagCutSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewImage;

  /**
   * Held as CropFrameView; a view under R.id.cvVideo of any other class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final CropFrameView cvVideo;

  @NonNull
  public final TextView viewSave;

  private ActivityImagCutSizeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView viewImage, @NonNull CropFrameView cvVideo, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewImage = viewImage;
    this.cvVideo = cvVideo;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never uses attachToParent; the root is added to parent below when requested, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_imag_cut_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagCutSizeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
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

      // All four were found; the root is cast to the LinearLayout type that getRoot returns.
      return new ActivityImagCutSizeBinding((LinearLayout) rootView, toolbar, viewImage, cvVideo,
          viewSave);
    }
    // Builds the message from the ID's resource name, such as
    // com.solvalin.videoextract:id/cvVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
