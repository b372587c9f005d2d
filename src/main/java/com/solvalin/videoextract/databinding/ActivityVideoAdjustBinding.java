/*
 * Wraps activity_video_adjust: a toolbar, a JZVideoPlayerVideo player, a play ImageView, three
 * SeekBars for brightness, contrast and saturation, and an export TextView. bind resolves all
 * seven IDs in that order and returns a binding only when each is found; the first missing ID
 * becomes a NullPointerException with its resource name. The SeekBars are only referenced here,
 * and their ranges and listeners are not set by this class.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.tools.view.JZVideoPlayerVideo;

/**
 * Binds activity_video_adjust: toolbar, player, play button, the three adjustment bars and export.
 */
public final class ActivityVideoAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as JZVideoPlayerVideo from the tools.view package, so the layout must use that view
   * class under video_player; the add-audio and add-src layouts use the same ID for a plain
   * VideoView, and each binding's field type follows its own layout.
   */
  @NonNull
  public final JZVideoPlayerVideo videoPlayer;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final SeekBar seekBrightness;

  @NonNull
  public final SeekBar seekContrast;

  @NonNull
  public final SeekBar seekSaturation;

  @NonNull
  public final TextView viewExport;

  /**
   * Eight arguments: the root and seven views, given in the same order as the lookups in bind.
   */
  private ActivityVideoAdjustBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayerVideo videoPlayer, @NonNull ImageView viewPlays,
      @NonNull SeekBar seekBrightness, @NonNull SeekBar seekContrast,
      @NonNull SeekBar seekSaturation, @NonNull TextView viewExport) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewPlays = viewPlays;
    this.seekBrightness = seekBrightness;
    this.seekContrast = seekContrast;
    this.seekSaturation = seekSaturation;
    this.viewExport = viewExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; if attachToParent is true it is added to parent
    // right after, and a null parent then throws there.
    View root = inflater.inflate(R.layout.activity_video_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns a local or breaks out; views found before a failure are not kept,
    // so a failed bind leaves nothing half built.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      JZVideoPlayerVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_plays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.seek_brightness;
      SeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      id = R.id.seek_contrast;
      SeekBar seekContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekContrast == null) {
        break missingId;
      }

      id = R.id.seek_saturation;
      SeekBar seekSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekSaturation == null) {
        break missingId;
      }

      id = R.id.view_export;
      TextView viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      return new ActivityVideoAdjustBinding((LinearLayout) rootView, toolbar, videoPlayer,
          viewPlays, seekBrightness, seekContrast, seekSaturation, viewExport);
    }
    // With seven lookups the message still names just one ID; for example, if seek_contrast and
    // seek_saturation are both absent, only seek_contrast is reported, because the checks stop
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
