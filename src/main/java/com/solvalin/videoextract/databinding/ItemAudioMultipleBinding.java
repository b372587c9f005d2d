/*
 * Binds the item_audio_multiple layout, a RelativeLayout root with thirteen descendant views, to
 * public final fields. inflate builds the tree and calls bind, which looks each id up in a fixed
 * order. At the first id that is absent, bind stops and throws with that id's resource name;
 * otherwise it passes every view to the private constructor. The binding keeps the views found at
 * bind time, and nothing here looks them up again.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemAudioMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlAction;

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

  /**
   * view01 and view02 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Several parameters share a type (two ImageView, five AppCompatTextView, two View, two
   * LinearLayout, two RelativeLayout). Swapping two of them still compiles but binds the wrong
   * views, so the argument order must match the assignments.
   */
  private ItemAudioMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView imPlay, @NonNull ImageView imSelect,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlAction,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime, @NonNull View view01, @NonNull View view02,
      @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.imPlay = imPlay;
    this.imSelect = imSelect;
    this.llBtn = llBtn;
    this.rlAction = rlAction;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.view01 = view01;
    this.view02 = view02;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, so holding the binding keeps the whole view
    // tree reachable.
    return rootView;
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout parameters. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_audio_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMultipleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avi;
      // findChildViewById is generic, so the expected widget class comes from this local. If the
      // layout gives avi another type, a ClassCastException is thrown here instead of a break.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With im_play and tv_name both absent, the
      // message names im_play because its search runs first.
      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rlAction;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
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

      id = R.id.view01;
      // Fields typed as View accept any widget with this id, so these two lookups fail only when
      // the id is absent.
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root cast throws
      // ClassCastException if bind was given something other than a RelativeLayout.
      return new ItemAudioMultipleBinding((RelativeLayout) rootView, avi, imPlay, imSelect, llBtn,
          rlAction, tvDuration, tvName, tvNumber, tvSize, tvTime, view01, view02, viewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
