/*
 * Holds typed references to the views of activity_audio_cut. inflate creates the layout and hands
 * it to bind, which looks up each required view by ID and throws on the first one that is absent.
 * The constructor only stores what bind found, and getRoot returns the top LinearLayout.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_audio_cut: toolbar, the picked file, start and end bars, range, pick, cut and help.
 */
public final class ActivityAudioCutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final SeekBar seekStart;

  @NonNull
  public final SeekBar seekEnd;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView viewPick;

  @NonNull
  public final TextView viewCut;

  @NonNull
  public final TextView viewHelp;

  /**
   * Private, so instances come only from bind, after every view was checked as non-null.
   */
  private ActivityAudioCutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvPath, @NonNull SeekBar seekStart, @NonNull SeekBar seekEnd,
      @NonNull TextView tvRange, @NonNull TextView viewPick, @NonNull TextView viewCut,
      @NonNull TextView viewHelp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPath = tvPath;
    this.seekStart = seekStart;
    this.seekEnd = seekEnd;
    this.tvRange = tvRange;
    this.viewPick = viewPick;
    this.viewCut = viewCut;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the root's layout params be built for it. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block, skips the constructor and reaches the throw below.
    // The checks run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.seek_start;
      SeekBar seekStart = ViewBindings.findChildViewById(rootView, id);
      if (seekStart == null) {
        break missingId;
      }

      id = R.id.seek_end;
      SeekBar seekEnd = ViewBindings.findChildViewById(rootView, id);
      if (seekEnd == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.view_pick;
      TextView viewPick = ViewBindings.findChildViewById(rootView, id);
      if (viewPick == null) {
        break missingId;
      }

      id = R.id.view_cut;
      TextView viewCut = ViewBindings.findChildViewById(rootView, id);
      if (viewCut == null) {
        break missingId;
      }

      id = R.id.view_help;
      TextView viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityAudioCutBinding((LinearLayout) rootView, toolbar, tvPath, seekStart,
          seekEnd, tvRange, viewPick, viewCut, viewHelp);
    }
    // getResourceName gives the full name, for example "com.solvalin.videoextract:id/seek_end"
    // when seek_end is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
