/*
 * Wraps activity_video_add_audio: a toolbar, a VideoView preview, and music, volume and export
 * TextViews. The inflate overloads create the view tree and call bind. bind resolves the five IDs
 * in declaration order, stops at the first absent one and throws with its resource name. A
 * returned binding therefore holds all five views plus the LinearLayout root, fixed for its
 * lifetime.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_video_add_audio: toolbar, the video preview, music, volume and export.
 */
public final class ActivityVideoAddAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the VideoView reference is kept; this class sets no video source or listener on it.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView viewMusic;

  @NonNull
  public final TextView viewVolume;

  @NonNull
  public final TextView viewExport;

  /**
   * Takes the root plus one argument per required view, in the same order bind looks them up.
   */
  private ActivityVideoAddAudioBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull TextView viewMusic, @NonNull TextView viewVolume,
      @NonNull TextView viewExport) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewMusic = viewMusic;
    this.viewVolume = viewVolume;
    this.viewExport = viewExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching during
    // inflation, but the returned root stays the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_add_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddAudioBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the ID that failed; for example, if
    // view_music is found and view_volume is not, the message names view_volume.
    int id;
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

      id = R.id.view_music;
      TextView viewMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_volume;
      TextView viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      id = R.id.view_export;
      TextView viewExport = ViewBindings.findChildViewById(rootView, id);
      if (viewExport == null) {
        break missingId;
      }

      return new ActivityVideoAddAudioBinding((LinearLayout) rootView, toolbar, videoPlayer,
          viewMusic, viewVolume, viewExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
