/*
 * Holds typed references to the views of the adapter_add_filter_item layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind, or a caller calls bind on a tree that already exists. bind finds each
 * required child and passes them to the private constructor. An instance holds no other state, and
 * its fields cannot change after bind returns.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds adapter_add_filter_item: one filter tile with its name, selection frame and download state.
 */
public final class AdapterAddFilterItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws rather than build a
   * binding with a child it did not find.
   */
  @NonNull
  public final View itemSelectView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final FrameLayout flItemEditView;

  @NonNull
  public final ImageView clearicom;

  @NonNull
  public final ImageView itemDownloadView;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final TextView itemName;

  private AdapterAddFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemSelectView, @NonNull ImageView itemImageView,
      @NonNull FrameLayout flItemEditView, @NonNull ImageView clearicom,
      @NonNull ImageView itemDownloadView, @NonNull ProgressBar itemProgress,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemSelectView = itemSelectView;
    this.itemImageView = itemImageView;
    this.flItemEditView = flItemEditView;
    this.clearicom = clearicom;
    this.itemDownloadView = itemDownloadView;
    this.itemProgress = itemProgress;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the inflater returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_add_filter_item, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddFilterItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on any failure it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.itemSelectView;
      View itemSelectView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.flItemEditView;
      FrameLayout flItemEditView = ViewBindings.findChildViewById(rootView, id);
      if (flItemEditView == null) {
        break missingId;
      }

      id = R.id.clearicom;
      ImageView clearicom = ViewBindings.findChildViewById(rootView, id);
      if (clearicom == null) {
        break missingId;
      }

      id = R.id.itemDownloadView;
      ImageView itemDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadView == null) {
        break missingId;
      }

      id = R.id.itemProgress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new AdapterAddFilterItemBinding((RelativeLayout) rootView, itemSelectView,
          itemImageView, flItemEditView, clearicom, itemDownloadView, itemProgress, itemName);
    }
    // Reached only by a break. Turns the failing id into a name of the form package:id/itemName
    // when itemName alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
