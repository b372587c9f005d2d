/*
 * Builds a typed binding for activity_effect_panel. bind looks up six views by ID in order, from
 * toolbar to viewSave, and returns a binding holding them and the LinearLayout root only if none
 * is missing. The inflate overloads create the view tree first and hand it to bind, so both paths
 * apply the same check.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_effect_panel: toolbar, the material layer over the preview, the panel area, the text and volume
 * buttons and export.
 */
public final class ActivityEffectPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Non-null once built; this class only looks these two containers up and adds nothing to them.
   */
  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView viewVolume;

  @NonNull
  public final TextView viewSave;

  /**
   * Stores the six references as given; their presence is guaranteed by bind, its one caller.
   */
  private ActivityEffectPanelBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout materialContainer, @NonNull FrameLayout panelContainer, @NonNull TextView viewText, @NonNull TextView viewVolume, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.materialContainer = materialContainer;
    this.panelContainer = panelContainer;
    this.viewText = viewText;
    this.viewVolume = viewVolume;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets it supply layout params without adding the root;
    // adding happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_effect_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so the break leaves id pointing at the view not
    // found; a view of the wrong class fails on assignment with ClassCastException instead.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.materialContainer;
      FrameLayout materialContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialContainer == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.viewVolume;
      TextView viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      id = R.id.viewSave;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // All six found; rootView is cast to LinearLayout, the root type this binding declares.
      return new ActivityEffectPanelBinding((LinearLayout) rootView, toolbar, materialContainer, panelContainer, viewText, viewVolume, viewSave);
    }
    // getResourceName maps the numeric ID to its name, such as
    // com.solvalin.videoextract:id/viewVolume, which goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
