/*
 * Binds the liveness screen's layout, R.layout.fragment_liveness, exposing a CameraView and five
 * included sub-layouts, each wrapped in its own binding class. bind finds each child by ID and
 * passes every include to that sub-binding's bind, so a missing view at either level stops
 * construction. inflate builds the tree and calls bind, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;

public final class FragmentLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  /**
   * Sub-binding over the included permission layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final LayoutLivenessCheckStatusDialogBinding livenessCheckStatus;

  @NonNull
  public final LayoutLivenessCommandDialogBinding livenessCommand;

  @NonNull
  public final LayoutLivenessInfoDialogBinding livenessInfo;

  @NonNull
  public final LayoutLivenessTaskDialogBinding livenessTask;

  private FragmentLivenessBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull LayoutLivenessCheckStatusDialogBinding livenessCheckStatus,
      @NonNull LayoutLivenessCommandDialogBinding livenessCommand,
      @NonNull LayoutLivenessInfoDialogBinding livenessInfo,
      @NonNull LayoutLivenessTaskDialogBinding livenessTask) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.livenessCheckStatus = livenessCheckStatus;
    this.livenessCommand = livenessCommand;
    this.livenessInfo = livenessInfo;
    this.livenessTask = livenessTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivenessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after the labeled block can name the
    // absent view.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      // Found as a plain View, then handed to the included layout's binding, which resolves the
      // inner views; any exception from that call propagates out of this method without going
      // through id.
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.livenessCheckStatus;
      View livenessCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (livenessCheckStatus == null) {
        break missingId;
      }
      LayoutLivenessCheckStatusDialogBinding binding_livenessCheckStatus = LayoutLivenessCheckStatusDialogBinding.bind(livenessCheckStatus);

      id = R.id.livenessCommand;
      View livenessCommand = ViewBindings.findChildViewById(rootView, id);
      if (livenessCommand == null) {
        break missingId;
      }
      LayoutLivenessCommandDialogBinding binding_livenessCommand = LayoutLivenessCommandDialogBinding.bind(livenessCommand);

      id = R.id.livenessInfo;
      View livenessInfo = ViewBindings.findChildViewById(rootView, id);
      if (livenessInfo == null) {
        break missingId;
      }
      LayoutLivenessInfoDialogBinding binding_livenessInfo = LayoutLivenessInfoDialogBinding.bind(livenessInfo);

      id = R.id.livenessTask;
      View livenessTask = ViewBindings.findChildViewById(rootView, id);
      if (livenessTask == null) {
        break missingId;
      }
      LayoutLivenessTaskDialogBinding binding_livenessTask = LayoutLivenessTaskDialogBinding.bind(livenessTask);

      // Reached only after the camera and all five includes resolved, in the order camera,
      // cameraPermission, livenessCheckStatus, livenessCommand, livenessInfo, livenessTask; the
      // cast throws ClassCastException if the layout's root is another type.
      return new FragmentLivenessBinding((ConstraintLayout) rootView, camera, binding_cameraPermission, binding_livenessCheckStatus, binding_livenessCommand, binding_livenessInfo, binding_livenessTask);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing livenessInfo include reports a name ending in id/livenessInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
