/*
 * Wraps activity_video_wlist, whose children are a toolbar, three image buttons, a count text, a
 * list and an included empty-state layout. inflate builds the tree and passes it to bind, which
 * finds the ids in order and throws on the first missing one. Unlike the other children,
 * view_empty is stored as the result of EmptyBinding.bind, so its contents are reached through
 * that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_video_wlist: toolbar, the selection controls, the list and the included empty view.
 */
public final class ActivityVideoWlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * imDeldet02 and imDeldet are two separate ImageViews, found under the ids im_deldet02 and
   * im_deldet.
   */
  @NonNull
  public final ImageView imDeldet02;

  @NonNull
  public final TextView tvSelsetNumber;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imDeldet;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Holds the nested binding rather than a View; the view found under view_empty is what
   * EmptyBinding.bind receives.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  private ActivityVideoWlistBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView imDeldet02, @NonNull TextView tvSelsetNumber, @NonNull ImageView imSelect,
      @NonNull ImageView imDeldet, @NonNull RecyclerView viewRecyclerView,
      @NonNull EmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imDeldet02 = imDeldet02;
    this.tvSelsetNumber = tvSelsetNumber;
    this.imSelect = imSelect;
    this.imDeldet = imDeldet;
    this.viewRecyclerView = viewRecyclerView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_wlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.im_deldet02;
      ImageView imDeldet02 = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet02 == null) {
        break missingId;
      }

      id = R.id.tv_selset_number;
      TextView tvSelsetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelsetNumber == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.im_deldet;
      ImageView imDeldet = ViewBindings.findChildViewById(rootView, id);
      if (imDeldet == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as plain View, so any view class under view_empty passes this lookup; no class check
      // happens at this step.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyBinding.bind never gets null from here; any
      // exception it throws leaves bind unchanged rather than through the missing-id message.
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      return new ActivityVideoWlistBinding((LinearLayout) rootView, toolbar, imDeldet02,
          tvSelsetNumber, imSelect, imDeldet, viewRecyclerView, binding_viewEmpty);
    }
    // id still names the lookup in this method that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
