/*
 * Holds typed references to the views of the adapter_curve_speed_item layout. An inflate overload
 * builds the tree, or the caller already has one, and bind looks up each required child once and
 * stores it. Nothing changes after construction, so one binding can be kept with its item view.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds adapter_curve_speed_item: one curve-speed tile with its name, selection frame, edit cover and download state.
 */
public final class AdapterCurveSpeedItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. A root of any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemSelectViewCurveSpeed;

  @NonNull
  public final ImageView itemImageViewCurveSpeed;

  /**
   * Must be a RelativeLayout in the layout. The generic findChildViewById result is cast on
   * assignment, so a child of another class under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlItemEditViewCurveSpeed;

  @NonNull
  public final ImageView itemDownloadViewCurveSpeed;

  @NonNull
  public final ProgressBar itemProgressCurveSpeed;

  @NonNull
  public final TextView itemNameCurveSpeed;

  private AdapterCurveSpeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemSelectViewCurveSpeed, @NonNull ImageView itemImageViewCurveSpeed,
      @NonNull RelativeLayout rlItemEditViewCurveSpeed,
      @NonNull ImageView itemDownloadViewCurveSpeed, @NonNull ProgressBar itemProgressCurveSpeed,
      @NonNull TextView itemNameCurveSpeed) {
    this.rootView = rootView;
    this.itemSelectViewCurveSpeed = itemSelectViewCurveSpeed;
    this.itemImageViewCurveSpeed = itemImageViewCurveSpeed;
    this.rlItemEditViewCurveSpeed = rlItemEditViewCurveSpeed;
    this.itemDownloadViewCurveSpeed = itemDownloadViewCurveSpeed;
    this.itemProgressCurveSpeed = itemProgressCurveSpeed;
    this.itemNameCurveSpeed = itemNameCurveSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurveSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurveSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below through addView and never
    // through the inflater.
    View root = inflater.inflate(R.layout.adapter_curve_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurveSpeedItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. Reaching its end means
    // all six children were found.
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest,
      // for example itemSelectViewCurveSpeed before itemNameCurveSpeed.
      id = R.id.itemSelectViewCurveSpeed;
      View itemSelectViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.itemImageViewCurveSpeed;
      ImageView itemImageViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.rlItemEditViewCurveSpeed;
      RelativeLayout rlItemEditViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlItemEditViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.itemDownloadViewCurveSpeed;
      ImageView itemDownloadViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.itemProgressCurveSpeed;
      ProgressBar itemProgressCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressCurveSpeed == null) {
        break missingId;
      }

      id = R.id.itemNameCurveSpeed;
      TextView itemNameCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemNameCurveSpeed == null) {
        break missingId;
      }

      return new AdapterCurveSpeedItemBinding((RelativeLayout) rootView, itemSelectViewCurveSpeed,
          itemImageViewCurveSpeed, rlItemEditViewCurveSpeed, itemDownloadViewCurveSpeed,
          itemProgressCurveSpeed, itemNameCurveSpeed);
    }
    // Throws NullPointerException carrying the resource name instead of returning null, so callers
    // never hold a binding with an unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
