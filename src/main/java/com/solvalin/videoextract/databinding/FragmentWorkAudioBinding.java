/*
 * Binds the fragment_work_audio layout, a RelativeLayout root holding a RecyclerView and a
 * MaterialButton, to typed fields. inflate creates the view tree and passes it to bind. bind looks
 * up mVideoRecyclerView and then view_submit_link, and builds the binding only when both are
 * present. Otherwise it throws with the resource name of the id it could not find.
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

public final class FragmentWorkAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final MaterialButton viewSubmitLink;

  private FragmentWorkAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mVideoRecyclerView, @NonNull MaterialButton viewSubmitLink) {
    this.rootView = rootView;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.viewSubmitLink = viewSubmitLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets back a detached root to add
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The explicit addView does the attaching,
    // so bind runs on a root that is already added.
    View root = inflater.inflate(R.layout.fragment_work_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mVideoRecyclerView;
      // The type of this local sets the expected widget class. A view with this id but of another
      // type throws ClassCastException on assignment.
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_submit_link;
      MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      return new FragmentWorkAudioBinding((RelativeLayout) rootView, mVideoRecyclerView,
          viewSubmitLink);
    }
    // getResourceName gives the qualified package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
