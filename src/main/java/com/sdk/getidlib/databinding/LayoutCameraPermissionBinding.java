/*
 * Binds the layout_camera_permission layout: a ConstraintLayout with two images, a button and two
 * texts. It can be created on its own through inflate, or from an enclosing binding that has
 * already found the included layout's root and calls bind on it, as FragmentVideoRecordBinding
 * does. bind resolves the five children in order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  /**
   * Held as an AppCompatButton, so the view with this ID must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvGoToSettings;

  @NonNull
  public final AppCompatTextView tvPermision;

  @NonNull
  public final AppCompatTextView tvPermissionDescription;

  private LayoutCameraPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatImageView ivPoweredby,
      @NonNull AppCompatButton tvGoToSettings, @NonNull AppCompatTextView tvPermision,
      @NonNull AppCompatTextView tvPermissionDescription) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivPoweredby = ivPoweredby;
    this.tvGoToSettings = tvGoToSettings;
    this.tvPermision = tvPermision;
    this.tvPermissionDescription = tvPermissionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPermissionBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception can name it. For example, if tvGoToSettings is
    // missing, both images were found, id holds R.id.tvGoToSettings, and the two text lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.tvGoToSettings;
      AppCompatButton tvGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSettings == null) {
        break missingId;
      }

      id = R.id.tvPermision;
      AppCompatTextView tvPermision = ViewBindings.findChildViewById(rootView, id);
      if (tvPermision == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      AppCompatTextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. When this bind is called for an included
      // layout, that included root must also be a ConstraintLayout.
      return new LayoutCameraPermissionBinding((ConstraintLayout) rootView, ivError, ivPoweredby,
          tvGoToSettings, tvPermision, tvPermissionDescription);
    }
    // When this bind runs on behalf of an enclosing binding, this exception propagates out through
    // that caller's bind as well, naming this layout's inner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
