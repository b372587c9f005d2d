/*
 * Holds typed references to the fragment_volume_panel views: a SeekBar and a confirm TextView
 * under a LinearLayout root. bind finds both by id, and the inflate overloads build the tree and
 * then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds fragment_volume_panel: volume seek bar and confirm.
 */
public final class FragmentVolumePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SeekBar must sit under this id. A child of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView viewConfirm;

  /**
   * Private, so instances come only from bind with both children checked.
   */
  private FragmentVolumePanelBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true and a null
    // parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_volume_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before viewConfirm, so when both are absent the error names seekBar.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      return new FragmentVolumePanelBinding((LinearLayout) rootView, seekBar, viewConfirm);
    }
    // Throws NullPointerException with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
