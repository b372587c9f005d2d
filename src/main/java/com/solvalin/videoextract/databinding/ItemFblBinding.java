/*
 * Binds the item_fbl layout: a ConstraintLayout root holding one TextView found by ID. inflate
 * creates the tree and hands it to bind, which wraps the root and the text view in a holder whose
 * fields are set once.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class ItemFblBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFbl;

  private ItemFblBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFbl) {
    this.rootView = rootView;
    this.itemFbl = itemFbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFblBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the next step so the root keeps layout params built for parent;
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFblBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_fbl;
      TextView itemFbl = ViewBindings.findChildViewById(rootView, id);
      if (itemFbl == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFblBinding((ConstraintLayout) rootView, itemFbl);
    }
    // There is only one lookup, so when this line runs, id is always R.id.item_fbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
