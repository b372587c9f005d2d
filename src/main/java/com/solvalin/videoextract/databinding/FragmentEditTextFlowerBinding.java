/*
 * Inflates the fragment_edit_text_flower layout and holds its loadingLayout ConstraintLayout and
 * its rl_pic RecyclerView under a ConstraintLayout root. Whichever inflate overload is used, the
 * root goes through bind. bind checks the two ids in that order and either returns a binding with
 * both fields set or throws naming the first missing id.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class FragmentEditTextFlowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView rlPic;

  private FragmentEditTextFlowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull RecyclerView rlPic) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root for bind. When
    // attachToParent is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_text_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextFlowerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      // If loadingLayout is found but rl_pic is not, id is left as R.id.rl_pic and the message
      // names rl_pic.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RecyclerView rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEditTextFlowerBinding((ConstraintLayout) rootView, loadingLayout, rlPic);
    }
    // getResourceName turns the int id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
