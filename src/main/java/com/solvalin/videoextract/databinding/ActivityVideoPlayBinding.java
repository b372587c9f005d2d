/*
 * Wraps the inflated play-screen layout and gives callers typed references to its ten child views.
 * Callers either call inflate, which builds the tree from R.layout.activity_video_play and then
 * calls bind, or call bind on a tree they already have. bind looks up each id in a fixed order and
 * constructs the object only once all are found, so a returned instance never carries a null
 * field.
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
import com.solvalin.videoextract.tools.view.JZVideoPlayer;

/**
 * Binds activity_video_play: toolbar, player, progress row and the actions.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final JZVideoPlayer videoPlayer;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SeekBar prossBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewHt;

  @NonNull
  public final TextView viewReName;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewShare;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull JZVideoPlayer videoPlayer, @NonNull TextView startTime, @NonNull SeekBar prossBar,
      @NonNull TextView endTime, @NonNull ImageView viewPlays, @NonNull TextView viewHt,
      @NonNull TextView viewReName, @NonNull TextView viewDelete, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.startTime = startTime;
    this.prossBar = prossBar;
    this.endTime = endTime;
    this.viewPlays = viewPlays;
    this.viewHt = viewHt;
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
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the return value is the layout root rather than the parent. Attaching is done
    // below, and with attachToParent true and a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path with id still set to the
    // missing view. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null when no view under the root has the id; if one does but is
      // not a Toolbar, this assignment throws ClassCastException instead.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JZVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      SeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewHt;
      TextView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, toolbar, videoPlayer, startTime,
          prossBar, endTime, viewPlays, viewHt, viewReName, viewDelete, viewShare);
    }
    // Example: with toolbar and videoPlayer found but startTime absent, id is R.id.startTime here
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
