package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds proportion_item: the ratio icon and its label.
 */
public final class ProportionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final View background;

  @NonNull
  public final TextView proportion;

  private ProportionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull View background, @NonNull TextView proportion) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.background = background;
    this.proportion = proportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProportionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProportionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives this root rather than parent.
    View root = inflater.inflate(R.layout.proportion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProportionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.layoutParent;
      // layoutParent is a child with that id, not the root. The root itself is never matched by
      // the search.
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.background;
      // Typed as plain View, so any widget carrying this id is accepted.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new ProportionItemBinding((LinearLayout) rootView, layoutParent, background,
          proportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
