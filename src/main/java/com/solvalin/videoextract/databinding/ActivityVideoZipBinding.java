/*
 * Binds the seven children of activity_video_zip to typed fields: toolbar, a VideoView preview,
 * the viewPlays image, the tvStep text, seekBar, the afterZip text and viewExport. inflate creates
 * the tree then calls bind, which looks up each id in order and builds the binding only when all
 * are present, so no field of a returned instance is null.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_video_zip: preview, play button, ratio seek bar and sizes, export.
 */
public final class ActivityVideoZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Here the videoPlayer id holds a framework VideoView, while the play layouts put JZ player
   * classes under the same id; R ids are shared across layouts, so the declared type has to follow
   * this layout.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView tvStep;

  /**
   * Returned as-is; bind sets no range, listener or progress on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView viewExport;

  private ActivityVideoZipBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull ImageView viewPlays, @NonNull TextView tvStep,
      @NonNull SeekBar seekBar, @NonNull TextView afterZip, @NonNull TextView viewExport) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.tvStep = tvStep;
    this.seekBar = seekBar;
    this.afterZip = afterZip;
    this.viewExport = viewExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the failed lookup. Example:
    // with seekBar absent, the four earlier views are found, id becomes R.id.seekBar, and the
    // error names seekBar while afterZip and viewExport are never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.afterZip;
      TextView afterZip = ViewBindings.findChildViewById(rootView, id);
      if (afterZip == null) {
        break missingId;
      }

      id = R.id.viewExport;
      TextView viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityVideoZipBinding((LinearLayout) rootView, toolbar, videoPlayer, viewPlays,
          tvStep, seekBar, afterZip, viewExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
