/*
 * Provides typed fields for activity_work_video_list: toolbar, tvAll, tvNum, tvDel and
 * viewRecyclerView. Creation runs through inflate, which builds the tree and calls bind, or
 * through bind on an existing tree; bind checks the five ids in order and throws on the first
 * absent one. Instances come only from the private constructor, reached after all five lookups
 * succeed.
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
 * Binds activity_work_video_list: select-all, count and delete over the list.
 */
public final class ActivityWorkVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private ActivityWorkVideoListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvNum, @NonNull TextView tvDel,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvNum = tvNum;
    this.tvDel = tvDel;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the layout root; addView attaches it
    // afterwards when asked, failing with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_work_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view; later views are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      return new ActivityWorkVideoListBinding((LinearLayout) rootView, toolbar, tvAll, tvNum, tvDel,
          viewRecyclerView);
    }
    // The missing id's resource name goes into the message, for example tvDel's name if only that
    // view is absent, and a NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
