/*
 * Holds typed references to the curve_speed_layout views: a CustomCurveSpeedView and two
 * TextViews. bind finds all three under the root and fails on the first that is absent. The
 * inflate overloads only build the tree and then delegate to bind.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.ui.huawei.util.CustomCurveSpeedView;

/**
 * Binds curve_speed_layout: the curve editor with reset and preview.
 */
public final class CurveSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as the project's own view class. A child of any other class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomCurveSpeedView curveSpeedView;

  @NonNull
  public final TextView viewReset;

  @NonNull
  public final TextView viewPlay;

  private CurveSpeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCurveSpeedView curveSpeedView, @NonNull TextView viewReset,
      @NonNull TextView viewPlay) {
    this.rootView = rootView;
    this.curveSpeedView = curveSpeedView;
    this.viewReset = viewReset;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root has no layout params until someone adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.curve_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveSpeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error reports when more than one is missing.
      // Here curveSpeedView is checked first.
      id = R.id.curveSpeedView;
      CustomCurveSpeedView curveSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (curveSpeedView == null) {
        break missingId;
      }

      id = R.id.viewReset;
      TextView viewReset = ViewBindings.findChildViewById(rootView, id);
      if (viewReset == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      TextView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other class throws ClassCastException here, after all
      // child lookups have already succeeded.
      return new CurveSpeedLayoutBinding((LinearLayout) rootView, curveSpeedView, viewReset,
          viewPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
