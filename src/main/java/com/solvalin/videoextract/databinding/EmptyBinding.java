/*
 * Wraps the empty layout, whose FrameLayout root is itself the only view it exposes. bind
 * therefore looks up no children and cannot fail on a missing id. It can fail only on a null root
 * or a root of the wrong type.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.videoextract.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout empty;

  private EmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and empty are the same object. The cast throws if the root is not a FrameLayout.
    return new EmptyBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
