/*
 * Wraps the activity_audios_extract layout as one object with typed references to its nine named
 * views and its LinearLayout root. Both inflate overloads end in bind, which looks the views up by
 * ID in a fixed order. bind either returns a binding with all nine set or throws, so no caller
 * ever gets a partly filled one.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_audios_extract: link input, its actions and the ad container.
 */
public final class ActivityAudiosExtractBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, since bind builds the
   * object only after every lookup succeeded.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText viewEdLink;

  @NonNull
  public final TextView tvCope;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView linkList;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView viewSubmitLink;

  @NonNull
  public final TextView viewTiAudio;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Private, so bind is the one way to create an instance; it stores the references and checks
   * nothing itself.
   */
  private ActivityAudiosExtractBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText viewEdLink, @NonNull TextView tvCope, @NonNull TextView viewDelete,
      @NonNull TextView linkList, @NonNull TextView help, @NonNull TextView viewSubmitLink,
      @NonNull TextView viewTiAudio, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewEdLink = viewEdLink;
    this.tvCope = tvCope;
    this.viewDelete = viewDelete;
    this.linkList = linkList;
    this.help = help;
    this.viewSubmitLink = viewSubmitLink;
    this.viewTiAudio = viewTiAudio;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiosExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached for the caller to
    // install, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiosExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the root is added by
    // hand when asked, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_audios_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiosExtractBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // found missing, in the order below.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewEdLink;
      EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEdLink == null) {
        break missingId;
      }

      id = R.id.tvCope;
      TextView tvCope = ViewBindings.findChildViewById(rootView, id);
      if (tvCope == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.linkList;
      TextView linkList = ViewBindings.findChildViewById(rootView, id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.viewSubmitLink;
      TextView viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      id = R.id.viewTiAudio;
      TextView viewTiAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewTiAudio == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      return new ActivityAudiosExtractBinding((LinearLayout) rootView, toolbar, viewEdLink, tvCope,
          viewDelete, linkList, help, viewSubmitLink, viewTiAudio, viewAd);
    }
    // Reached only through a break; the ID is turned into its resource name, such as
    // com.solvalin.videoextract:id/viewAd, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
