/*
 * Turns activity_filter_panel into a binding that holds its toolbar, RecyclerView and save view
 * plus the LinearLayout root, all checked to exist by bind before the object is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_filter_panel: toolbar, filter list and export.
 */
public final class ActivityFilterPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * has to supply them before any items can show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView viewSave;

  /**
   * Private; bind calls it after all three lookups succeed.
   */
  private ActivityFilterPanelBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recycler, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPanelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means a lookup failed; id then holds that view's ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityFilterPanelBinding((LinearLayout) rootView, toolbar, recycler, viewSave);
    }
    // Names the first missing view by its resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
