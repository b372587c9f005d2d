/*
 * Inflates the dialog_voice layout and keeps typed references to its two seek bars, two text views
 * and two image views under a LinearLayout root. Both inflate overloads end in bind. bind finds
 * every child by id before it builds the instance, so a binding never exists with a null field. A
 * missing child raises a NullPointerException that names its id.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar bgVoiceSeek;

  @NonNull
  public final TextView bgVoiceText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final TextView videoSeekText;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already checked for null.
   */
  private DialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bgVoiceSeek,
      @NonNull TextView bgVoiceText, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull SeekBar videoSeek, @NonNull TextView videoSeekText) {
    this.rootView = rootView;
    this.bgVoiceSeek = bgVoiceSeek;
    this.bgVoiceText = bgVoiceText;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.videoSeek = videoSeek;
    this.videoSeekText = videoSeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching stays
    // false so that inflate returns the layout root itself rather than the parent, and the add
    // happens below only when asked for.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bgVoiceSeek;
      // Ids are checked in this fixed order, so when several are missing the error names the
      // first. For example, if both voice views are found but ivClose is absent, id holds
      // R.id.ivClose and the message reads "Missing required view with ID: <package>:id/ivClose".
      SeekBar bgVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (bgVoiceSeek == null) {
        break missingId;
      }

      id = R.id.bgVoiceText;
      TextView bgVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (bgVoiceText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.videoSeek;
      SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoSeek == null) {
        break missingId;
      }

      id = R.id.videoSeekText;
      TextView videoSeekText = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogVoiceBinding((LinearLayout) rootView, bgVoiceSeek, bgVoiceText, ivClose,
          ivConfirm, videoSeek, videoSeekText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
