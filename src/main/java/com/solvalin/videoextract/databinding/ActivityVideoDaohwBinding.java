/*
 * Wraps activity_video_daohw: a toolbar, a play ImageView and a save TextView, kept as typed final
 * fields. bind finds toolbar, viewPlays and viewSave in that order. It returns a binding only when
 * all three exist and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_video_daohw: toolbar, play button and export.
 */
public final class ActivityVideoDaohwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Bound to R.id.viewSave; the IDs in this layout are camel case, while other layouts here use
   * snake case such as view_plays, so the layout ID and the lookup in bind must keep the exact
   * same spelling.
   */
  @NonNull
  public final TextView viewSave;

  private ActivityVideoDaohwBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView viewPlays, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPlays = viewPlays;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDaohwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDaohwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_daohw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view; a view of a type other than LinearLayout fails at the cast in
   * the constructor call, and the lookups search only below rootView.
   */
  @NonNull
  public static ActivityVideoDaohwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      return new ActivityVideoDaohwBinding((LinearLayout) rootView, toolbar, viewPlays, viewSave);
    }
    // Built only after a break, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
