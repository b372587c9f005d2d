/*
 * Binds the item_audio_work layout, a LinearLayout root with thirteen descendant views, to public
 * final fields. Both inflate overloads hand the tree to bind, which looks up the ids in
 * declaration order and builds the binding only if every one is found. The first absent id ends
 * the search, and its resource name goes into the thrown NullPointerException. It shares the
 * im_play, tv_* and view_info ids with ItemAudioMultipleBinding, but it has a LinearLayout root
 * and types view02 as TextView.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemAudioWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPlay;

  /**
   * imgSelect is typed as TextView, so bind throws ClassCastException if the layout puts a
   * non-TextView under img_select.
   */
  @NonNull
  public final TextView imgSelect;

  @NonNull
  public final ImageView ivFx;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final AVLoadingIndicatorView loadingAnimation;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view02;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Neighbouring parameters share types (ImageView, AppCompatTextView, TextView), so a swapped
   * argument compiles silently and binds the wrong view. Keep the order aligned with the
   * assignments below.
   */
  private ItemAudioWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPlay,
      @NonNull TextView imgSelect, @NonNull ImageView ivFx, @NonNull ImageView ivName,
      @NonNull AVLoadingIndicatorView loadingAnimation, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime, @NonNull TextView view,
      @NonNull TextView view02, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.imPlay = imPlay;
    this.imgSelect = imgSelect;
    this.ivFx = ivFx;
    this.ivName = ivName;
    this.loadingAnimation = loadingAnimation;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view = view;
    this.view02 = view02;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed LinearLayout here, unlike the RelativeLayout root of ItemAudioMultipleBinding.
    return rootView;
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. The addView below
    // does the attaching, before bind runs.
    View root = inflater.inflate(R.layout.item_audio_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.img_select;
      TextView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivFx;
      ImageView ivFx = ViewBindings.findChildViewById(rootView, id);
      if (ivFx == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // The type of this local sets the checked cast, so a loading_animation view of another class
      // throws ClassCastException here instead of breaking out.
      AVLoadingIndicatorView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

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

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Both view and view02 must be TextView here, whereas ItemAudioMultipleBinding accepts any
      // View under the same view02 id.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view02;
      TextView view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Constructed only after all thirteen ids resolved. The LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new ItemAudioWorkBinding((LinearLayout) rootView, imPlay, imgSelect, ivFx, ivName,
          loadingAnimation, tvDuration, tvName, tvNumber, tvSize, tvTime, view, view02, viewInfo);
    }
    // For example, if ivFx and tv_time were both absent, id is ivFx at the break, so the message
    // names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
