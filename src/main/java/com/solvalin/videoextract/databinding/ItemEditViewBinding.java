/*
 * Binds the item_edit_view layout into an existing container instead of giving it a view tree of
 * its own. inflate adds the layout's views straight into parent and then binds parent, so getRoot
 * returns the caller's container. bind finds an ImageView, a RangeSlider and a TextView by ID, in
 * that order, and throws on the first one it cannot find.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.tools.view.RangeSlider;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imB;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvTip;

  private ItemEditViewBinding(@NonNull View rootView, @NonNull ImageView imB,
      @NonNull RangeSlider rangeSlider, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imB = imB;
    this.rangeSlider = rangeSlider;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent itself, so there is no
    // separate addView step, and parent must be non-null, as the check above enforces.
    inflater.inflate(R.layout.item_edit_view, parent);
    // parent, not a newly created view, is bound, so the three IDs are searched for among the
    // container's descendants.
    return bind(parent);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.im_b;
      ImageView imB = ViewBindings.findChildViewById(rootView, id);
      if (imB == null) {
        break missingId;
      }

      id = R.id.range_slider;
      // The result is inferred as RangeSlider, so the view with this ID must be that class or the
      // assignment throws ClassCastException.
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemEditViewBinding(rootView, imB, rangeSlider, tvTip);
    }
    // id holds whichever of the three IDs was being checked when the block was left, e.g.
    // R.id.tvTip if only the tip text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
