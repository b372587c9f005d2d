/*
 * Wraps activity_search_video, holding the toolbar, the search EditText, the search and sort
 * TextViews and the results RecyclerView as typed fields. The two inflate overloads differ only in
 * whether a parent supplies layout params and receives the root; both return what bind returns.
 * bind resolves the five IDs one after another and stops at the first missing one, so a binding
 * exists only when every view is in the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_search_video: toolbar, search field, search and sort, and the results.
 */
public final class ActivitySearchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView viewSort;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivitySearchVideoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText etText, @NonNull TextView btnSearch, @NonNull TextView viewSort,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etText = etText;
    this.btnSearch = btnSearch;
    this.viewSort = viewSort;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params; an activity can pass getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attaching off, lets the inflater create layout params that
    // fit that parent's type.
    View root = inflater.inflate(R.layout.activity_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor call and lands on the error lines
    // below; reaching the return means all five views were found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.view_sort;
      TextView viewSort = ViewBindings.findChildViewById(rootView, id);
      if (viewSort == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivitySearchVideoBinding((LinearLayout) rootView, toolbar, etText, btnSearch,
          viewSort, mRecyclerView);
    }
    // id still holds the ID whose lookup failed, for example R.id.view_sort when the first three
    // views are found but the fourth is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
