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
 * Binds item_vip: one price card.
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewTop;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final TextView viewTopMoney;

  @NonNull
  public final TextView viewTopOriginalPrice;

  @NonNull
  public final TextView viewTopDiscount;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewTop,
      @NonNull TextView viewTopName, @NonNull TextView viewTopMoney,
      @NonNull TextView viewTopOriginalPrice, @NonNull TextView viewTopDiscount) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.viewTopName = viewTopName;
    this.viewTopMoney = viewTopMoney;
    this.viewTopOriginalPrice = viewTopOriginalPrice;
    this.viewTopDiscount = viewTopDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated view. With true, inflate
    // would return parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // After a break, id is the view that was not found, and its name goes into the exception.
    int id;
    missingId: {
      id = R.id.viewTop;
      // The search covers the whole tree below rootView, so views nested inside viewTop are found
      // as well.
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Tried only once viewTop exists. A layout missing both reports viewTop.
      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.viewTopMoney;
      TextView viewTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMoney == null) {
        break missingId;
      }

      id = R.id.viewTopOriginalPrice;
      TextView viewTopOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOriginalPrice == null) {
        break missingId;
      }

      id = R.id.viewTopDiscount;
      TextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      // All five views exist here. The layout root itself must be a LinearLayout or the cast
      // throws.
      return new ItemVipBinding((LinearLayout) rootView, viewTop, viewTopName, viewTopMoney,
          viewTopOriginalPrice, viewTopDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
