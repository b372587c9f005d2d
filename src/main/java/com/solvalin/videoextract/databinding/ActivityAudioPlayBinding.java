/*
 * Holds typed references to the nine views of activity_audio_play under its top LinearLayout.
 * inflate creates the layout and hands it to bind. bind finds each view by ID, from viewToolbar to
 * audioShare, and throws naming the first absent one. Only a complete set reaches the private
 * constructor, which stores the views as they are.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solvalin.videoextract.R;

/**
 * Binds activity_audio_play: toolbar, animation, progress row and the play, rename, delete and share controls.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar viewToolbar;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final TextView audioRename;

  @NonNull
  public final TextView audioDelete;

  @NonNull
  public final TextView audioShare;

  /**
   * Private, so every instance comes from bind, with all nine views checked non-null.
   */
  private ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar viewToolbar,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView audioTime,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull ImageView imPlay,
      @NonNull TextView audioRename, @NonNull TextView audioDelete, @NonNull TextView audioShare) {
    this.rootView = rootView;
    this.viewToolbar = viewToolbar;
    this.lottieAnimationView = lottieAnimationView;
    this.audioTime = audioTime;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.imPlay = imPlay;
    this.audioRename = audioRename;
    this.audioDelete = audioDelete;
    this.audioShare = audioShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given even when not attaching so the root's layout params are built for it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Always holds the ID under lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block, skips the constructor and falls to the throw below.
    // Lookups run in the order the fields are declared, so the first missing one is reported.
    missingId: {
      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic result is cast to the declared variable type. A view of another class under
      // this ID throws ClassCastException instead of counting as missing.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.audioRename;
      TextView audioRename = ViewBindings.findChildViewById(rootView, id);
      if (audioRename == null) {
        break missingId;
      }

      id = R.id.audioDelete;
      TextView audioDelete = ViewBindings.findChildViewById(rootView, id);
      if (audioDelete == null) {
        break missingId;
      }

      id = R.id.audioShare;
      TextView audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayout; otherwise the cast throws.
      return new ActivityAudioPlayBinding((LinearLayout) rootView, viewToolbar, lottieAnimationView,
          audioTime, seekBar, totalTime, imPlay, audioRename, audioDelete, audioShare);
    }
    // The full resource name goes into the message, for example
    // "com.solvalin.videoextract:id/audioShare" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
