/*
 * Inflates its fragment layout and exposes an ImageView, a LinearLayout and a RecyclerView under a
 * LinearLayout root. bind checks the three ids in order and builds the binding only when all are
 * found, so callers can use each field without a null check. The inflate overloads only add the
 * choice of parent and whether to attach.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class FragmentBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerviewHot;

  private FragmentBaiduBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerviewHot) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.recyclerviewHot = recyclerviewHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so none of its layout_ attributes are applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs.
    // Attaching, if asked for, is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivTitle;
      // findChildViewById returns null instead of throwing, which lets each check below break out
      // to the error path.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview_hot;
      RecyclerView recyclerviewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBaiduBinding((LinearLayout) rootView, ivTitle, llTitle, recyclerviewHot);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
