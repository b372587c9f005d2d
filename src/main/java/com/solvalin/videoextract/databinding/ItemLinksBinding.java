/*
 * Binds the item_links layout, a CardView root holding six AppCompatTextViews. inflate builds the
 * tree and calls bind, which looks the six views up by ID in a fixed order (copy, delete, ti,
 * name, number, time) and stops at the first one absent. On success it wraps the root and all six
 * views in a holder whose final fields give callers direct access to each text view.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class ItemLinksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView linksCopy;

  @NonNull
  public final AppCompatTextView linksDelete;

  @NonNull
  public final AppCompatTextView linksTi;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLinksBinding(@NonNull CardView rootView, @NonNull AppCompatTextView linksCopy,
      @NonNull AppCompatTextView linksDelete, @NonNull AppCompatTextView linksTi,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.linksCopy = linksCopy;
    this.linksDelete = linksDelete;
    this.linksTi = linksTi;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment for the check below while parent still shapes the layout params;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.links_copy;
      // Each lookup's type is inferred from its variable as AppCompatTextView, so a view of an
      // unrelated class with this ID would throw ClassCastException at the assignment.
      AppCompatTextView linksCopy = ViewBindings.findChildViewById(rootView, id);
      if (linksCopy == null) {
        break missingId;
      }

      id = R.id.links_delete;
      AppCompatTextView linksDelete = ViewBindings.findChildViewById(rootView, id);
      if (linksDelete == null) {
        break missingId;
      }

      id = R.id.links_ti;
      AppCompatTextView linksTi = ViewBindings.findChildViewById(rootView, id);
      if (linksTi == null) {
        break missingId;
      }

      // R.id.tv_name, R.id.tv_number and R.id.tv_time are also looked up by other bindings here;
      // each search is confined to its own rootView.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemLinksBinding((CardView) rootView, linksCopy, linksDelete, linksTi, tvName,
          tvNumber, tvTime);
    }
    // If, say, links_ti is the first absent view, id still holds R.id.links_ti, and the message
    // names that ID in package:type/name form; the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
