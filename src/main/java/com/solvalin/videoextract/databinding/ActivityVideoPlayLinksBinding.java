/*
 * Same pattern as the other play-screen binding, but over activity_video_play_links, and its
 * player field is a JZVideoPlayerVideo rather than a JZVideoPlayer. inflate builds the tree then
 * calls bind; bind resolves five ids in order and only then constructs the object, so every public
 * field of a returned instance is non-null.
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
import com.solvalin.videoextract.tools.view.JZVideoPlayerVideo;

/**
 * Binds activity_video_play_links: toolbar, player and the rename, delete and share actions.
 */
public final class ActivityVideoPlayLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both play layouts use the id videoPlayer with different classes, so this field's type must
   * match what activity_video_play_links itself places under that id.
   */
  @NonNull
  public final JZVideoPlayerVideo videoPlayer;

  @NonNull
  public final TextView viewReName;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewShare;

  private ActivityVideoPlayLinksBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayerVideo videoPlayer, @NonNull TextView viewReName,
      @NonNull TextView viewDelete, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.viewReName = viewReName;
    this.viewDelete = viewDelete;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; the parent only supplies layout params, and
    // addView below does the attach. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_video_play_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayLinksBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id naming the first missing view; later
    // ids are not checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // A view found under this id that is not a JZVideoPlayerVideo throws ClassCastException at
      // this assignment, not the missing-view error.
      JZVideoPlayerVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewReName;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewShare;
      TextView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityVideoPlayLinksBinding((LinearLayout) rootView, toolbar, videoPlayer,
          viewReName, viewDelete, viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
