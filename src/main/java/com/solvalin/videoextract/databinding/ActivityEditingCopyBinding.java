/*
 * Binds activity_editing_copy to three typed view references plus its LinearLayout root, resolved
 * once by bind so later code reads fields instead of calling findViewById.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds activity_editing_copy: toolbar, the caption editor and save.
 */
public final class ActivityEditingCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Resolved from R.id.edt_text; the field name and the ID spelling differ, so a rename in the
   * layout has to be matched in bind.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView viewSave;

  private ActivityEditingCopyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText edtText, @NonNull TextView viewSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtText = edtText;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditingCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the caller takes charge of attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditingCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the root is attached only by the addView below.
    View root = inflater.inflate(R.layout.activity_editing_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditingCopyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, edt_text, view_save; the first null one stops the block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the cast of rootView to LinearLayout
      // happens here.
      return new ActivityEditingCopyBinding((LinearLayout) rootView, toolbar, edtText, viewSave);
    }
    // Resolves the failing ID's name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
