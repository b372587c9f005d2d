/*
 * Binds the fragment_work_image layout: a RelativeLayout root with a RecyclerView, an included
 * layout wrapped as an EmptyBinding, and a MaterialButton. bind looks up the three ids in order
 * and turns the included view into a nested binding before it checks the button. It throws with
 * the resource name of the first id that is absent.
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

public final class FragmentWorkImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout through it.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  @NonNull
  public final MaterialButton viewSubmitLink;

  private FragmentWorkImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mVideoRecyclerView, @NonNull EmptyBinding viewEmpty,
      @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.viewEmpty = viewEmpty;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_image, parent, false);
    if (attachToParent) {
      // Added before bind, so the lookups run on a root that is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mVideoRecyclerView;
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Fetched as a plain View because it goes straight to EmptyBinding.bind and is not stored
      // itself.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      id = R.id.view_submit_link;
      // Checked only after EmptyBinding.bind returns, so anything that nested bind throws comes
      // out before a missing view_submit_link is reported.
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another type.
      return new FragmentWorkImageBinding((RelativeLayout) rootView, mVideoRecyclerView,
          binding_viewEmpty, viewSubmitLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
