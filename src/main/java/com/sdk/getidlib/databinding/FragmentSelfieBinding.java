/*
 * Ties the selfie layout to typed references. inflate builds the tree and passes its root to bind,
 * which finds twelve required children by id, wraps the two included layouts in their own binding
 * objects, and hands everything to the private constructor. A returned binding has every public
 * field non-null; any missing child makes bind throw instead. The camera field gives the
 * CameraView from the otaliastudios library, and this class only stores that reference without
 * starting or stopping it.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.blink.BlinkView;

public final class FragmentSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final AppCompatImageButton btnCapture;

  @NonNull
  public final CameraView camera;

  /**
   * Nested binding of the camera-permission include rather than its raw View.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Nested binding of the photo-preview include, built the same way.
   */
  @NonNull
  public final LayoutPhotoPreviewBinding photoPreview;

  /**
   * Holds the view with id view_bottom, typed as plain View, so any view class is accepted for it.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Holds the LinearLayout with id viewBottom, a different id from view_bottom; the two must not
   * be swapped when editing the layout or bind.
   */
  @NonNull
  public final LinearLayout viewBottom1;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final AppCompatImageView viewOverlayFrame;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTop;

  private FragmentSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkView blinkView, @NonNull AppCompatImageButton btnCapture,
      @NonNull CameraView camera, @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull AppCompatImageView ivLogo, @NonNull LayoutPhotoPreviewBinding photoPreview,
      @NonNull View viewBottom, @NonNull LinearLayout viewBottom1, @NonNull View viewEnd,
      @NonNull AppCompatImageView viewOverlayFrame, @NonNull View viewStart,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.ivLogo = ivLogo;
    this.photoPreview = photoPreview;
    this.viewBottom = viewBottom;
    this.viewBottom1 = viewBottom1;
    this.viewEnd = viewEnd;
    this.viewOverlayFrame = viewOverlayFrame;
    this.viewStart = viewStart;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the layout root; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.blinkView;
      BlinkView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      AppCompatImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera;
      // The generic lookup casts on assignment, so a view with id camera that is not a CameraView
      // throws ClassCastException here.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      // Bound right after lookup, so the nested binding is built before ivLogo and the later views
      // are checked.
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.photoPreview;
      View photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }
      LayoutPhotoPreviewBinding binding_photoPreview = LayoutPhotoPreviewBinding.bind(photoPreview);

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewOverlayFrame;
      AppCompatImageView viewOverlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayFrame == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casts the root, so a top-level view that is not a ConstraintLayout throws
      // ClassCastException after all twelve children were found.
      return new FragmentSelfieBinding((ConstraintLayout) rootView, blinkView, btnCapture, camera,
          binding_cameraPermission, ivLogo, binding_photoPreview, viewBottom, viewBottom1, viewEnd,
          viewOverlayFrame, viewStart, viewTop);
    }
    // id still holds the lookup that failed, since only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
