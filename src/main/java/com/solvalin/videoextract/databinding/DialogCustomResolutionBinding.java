/*
 * Holds typed references to the dialog_custom_resolution views: two EditTexts and two TextViews
 * under a LinearLayout. bind is the single point that finds and checks them, and both inflate
 * overloads end there. A caller reads input from edtW and edtH, and wires the two TextViews,
 * through the fields that bind set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;

/**
 * Binds dialog_custom_resolution: width and height inputs with cancel and confirm.
 */
public final class DialogCustomResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a child of another class under edt_w makes bind throw ClassCastException
   * instead of returning.
   */
  @NonNull
  public final EditText edtW;

  @NonNull
  public final EditText edtH;

  @NonNull
  public final TextView viewClose;

  @NonNull
  public final TextView viewConfirm;

  private DialogCustomResolutionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtW,
      @NonNull EditText edtH, @NonNull TextView viewClose, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.edtW = edtW;
    this.edtH = edtH;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent true, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomResolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edt_w lookup runs first, so if both inputs are absent the error names edt_w, not
      // edt_h.
      id = R.id.edt_w;
      EditText edtW = ViewBindings.findChildViewById(rootView, id);
      if (edtW == null) {
        break missingId;
      }

      id = R.id.edt_h;
      EditText edtH = ViewBindings.findChildViewById(rootView, id);
      if (edtH == null) {
        break missingId;
      }

      // view_close is a TextView in this layout, while DialogConfirmBinding binds the same id name
      // as an ImageView. Each binding casts to its own type.
      id = R.id.view_close;
      TextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives no null argument.
      return new DialogCustomResolutionBinding((LinearLayout) rootView, edtW, edtH, viewClose,
          viewConfirm);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
