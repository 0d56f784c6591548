/*
 * Binds the views of the layout_read_files_permission layout to typed fields. inflate builds the
 * tree and passes it to bind. bind first casts the root, then looks up five children by id in a
 * fixed order, and builds the binding only if all of them exist. A missing child stops the lookups
 * and causes a NullPointerException naming its id. Because the cast comes first, a root of the
 * wrong type fails with ClassCastException before any id is checked.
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

public final class LayoutReadFilesPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clReadPermission;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivPb;

  /**
   * Typed as AppCompatButton, not a text view, so callers get button behaviour from this field.
   */
  @NonNull
  public final AppCompatButton tvGoToSettings;

  @NonNull
  public final AppCompatTextView tvPermision;

  @NonNull
  public final AppCompatTextView tvPermissionDescription;

  private LayoutReadFilesPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReadPermission, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivPb, @NonNull AppCompatButton tvGoToSettings,
      @NonNull AppCompatTextView tvPermision, @NonNull AppCompatTextView tvPermissionDescription) {
    this.rootView = rootView;
    this.clReadPermission = clReadPermission;
    this.ivError = ivError;
    this.ivPb = ivPb;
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
  public static LayoutReadFilesPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadFilesPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that parent only sets layout params; adding happens below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_read_files_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadFilesPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so id still names the
    // failing view when the exception is built. For example, if ivError is found but iv_pb is not,
    // the message names iv_pb and the remaining three ids are not checked.
    missingId: {
      // Cast rather than looked up, since findChildViewById searches below the root and never
      // matches the root itself.
      ConstraintLayout clReadPermission = (ConstraintLayout) rootView;

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      AppCompatImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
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

      return new LayoutReadFilesPermissionBinding((ConstraintLayout) rootView, clReadPermission,
          ivError, ivPb, tvGoToSettings, tvPermision, tvPermissionDescription);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
