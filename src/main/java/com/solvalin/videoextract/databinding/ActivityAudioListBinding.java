/*
 * Holds the two views of activity_audio_list under its top LinearLayout. bind looks up toolbar and
 * then mVideoRecyclerView, and throws naming the first one that is absent. Both inflate overloads
 * end in bind.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_audio_list: a toolbar over one list.
 */
public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  /**
   * Private, so only bind creates instances, after both views were found non-null.
   */
  private ActivityAudioListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView mVideoRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mVideoRecyclerView = mVideoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed without attaching so the root's layout params are built for it. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // Holds the ID just looked up, so a break leaves it naming the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mVideoRecyclerView;
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new ActivityAudioListBinding((LinearLayout) rootView, toolbar, mVideoRecyclerView);
    }
    // The message carries the full resource name, such as
    // "com.solvalin.videoextract:id/mVideoRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
