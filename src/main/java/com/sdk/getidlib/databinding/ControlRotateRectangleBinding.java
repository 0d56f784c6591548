/*
 * Binds the two image buttons of control_rotate_rectangle, one for landscape and one for portrait,
 * to typed fields. inflate builds the view tree and passes its root to bind, which looks both
 * buttons up in order and only then constructs the binding. The root must be a ConstraintLayout
 * because it is cast to one.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ControlRotateRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRectLandscape;

  @NonNull
  public final AppCompatImageButton btnRectPortrait;

  private ControlRotateRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnRectLandscape,
      @NonNull AppCompatImageButton btnRectPortrait) {
    this.rootView = rootView;
    this.btnRectLandscape = btnRectLandscape;
    this.btnRectPortrait = btnRectPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlRotateRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlRotateRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.control_rotate_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlRotateRectangleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.btnRectLandscape;
      AppCompatImageButton btnRectLandscape = ViewBindings.findChildViewById(rootView, id);
      if (btnRectLandscape == null) {
        break missingId;
      }

      id = R.id.btnRectPortrait;
      AppCompatImageButton btnRectPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnRectPortrait == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing button is reported before a
      // wrong root type could cause a ClassCastException.
      return new ControlRotateRectangleBinding((ConstraintLayout) rootView, btnRectLandscape,
          btnRectPortrait);
    }
    // If the landscape button is missing, id still equals R.id.btnRectLandscape here and the
    // portrait lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
