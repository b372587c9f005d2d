/*
 * Binds the fragment_work_video layout, a RelativeLayout root with a RecyclerView and a
 * MaterialButton, to typed fields. Each inflate path ends in bind. bind builds the binding only if
 * both ids resolve, and otherwise throws naming the one it could not find.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.videoextract.R;

public final class FragmentWorkVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final MaterialButton viewSubmitLink;

  private FragmentWorkVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewRecyclerView, @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_submit_link;
      // Lookups run in field order, so if both views are absent the message names
      // view_recycler_view.
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      return new FragmentWorkVideoBinding((RelativeLayout) rootView, viewRecyclerView,
          viewSubmitLink);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
