/*
 * Wraps activity_feed_back as a binding with three typed view references and its LinearLayout
 * root, created through inflate or bind and complete only if every view was found.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_feed_back: toolbar, feedback text and submit.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fetched by bind through R.id.view_feed; non-null once the binding exists.
   */
  @NonNull
  public final EditText viewFeed;

  @NonNull
  public final TextView viewSubmit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText viewFeed, @NonNull TextView viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; use the three-argument form to attach it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; with attachToParent true the root is added to parent
    // here, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go toolbar, view_feed, view_submit; a null result breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_feed;
      EditText viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.view_submit;
      TextView viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ActivityFeedBackBinding((LinearLayout) rootView, toolbar, viewFeed, viewSubmit);
    }
    // Turns the missing ID into a resource name such as com.solvalin.videoextract:id/view_submit
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
