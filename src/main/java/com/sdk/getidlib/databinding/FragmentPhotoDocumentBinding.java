/*
 * Binds the document photo screen's layout, R.layout.fragment_photo_document, to fourteen typed
 * references: plain views, a CameraView, a BlinkView, and four included sub-layouts with their own
 * binding classes. inflate builds the tree and passes it to bind. bind looks children up by ID one
 * at a time, wraps each include with its binding's bind, and constructs the object only once every
 * lookup has succeeded. The first missing child ends the process with a NullPointerException
 * carrying its resource name.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentPhotoDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final AppCompatImageButton btnCapture;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final LayoutDocumentErrorDialogBinding documentErrorDialog;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LayoutPhotoPreviewBinding photoPreview;

  /**
   * Bound through ControlRotateRectangleBinding, so the child with ID rectangleButtonBackground is
   * the root of that included layout.
   */
  @NonNull
  public final ControlRotateRectangleBinding rectangleButtonBackground;

  /**
   * Holds the view with ID view_bottom, while viewBottom1 holds a different view with ID
   * viewBottom; keep the two apart when the layout changes.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final AppCompatImageView viewOverlayFrame;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTop;

  private FragmentPhotoDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkView blinkView, @NonNull AppCompatImageButton btnCapture,
      @NonNull CameraView camera,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull LayoutDocumentErrorDialogBinding documentErrorDialog,
      @NonNull AppCompatImageView ivLogo, @NonNull LayoutPhotoPreviewBinding photoPreview,
      @NonNull ControlRotateRectangleBinding rectangleButtonBackground,
      @NonNull View viewBottom, @NonNull View viewBottom1, @NonNull View viewEnd,
      @NonNull AppCompatImageView viewOverlayFrame, @NonNull View viewStart,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.cameraPermission = cameraPermission;
    this.documentErrorDialog = documentErrorDialog;
    this.ivLogo = ivLogo;
    this.photoPreview = photoPreview;
    this.rectangleButtonBackground = rectangleButtonBackground;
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
    // Returns the same ConstraintLayout that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without parent layout params; attach getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only shapes layout params, and the explicit
    // addView runs only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDocumentBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so a break out of the labeled block reports that view.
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
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      // The include is found as a plain View and handed to its binding's bind; a failure inside
      // that call propagates out of this method and is not reported through id.
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.documentErrorDialog;
      View documentErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialog == null) {
        break missingId;
      }
      LayoutDocumentErrorDialogBinding binding_documentErrorDialog = LayoutDocumentErrorDialogBinding.bind(documentErrorDialog);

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

      id = R.id.rectangleButtonBackground;
      View rectangleButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (rectangleButtonBackground == null) {
        break missingId;
      }
      ControlRotateRectangleBinding binding_rectangleButtonBackground = ControlRotateRectangleBinding.bind(rectangleButtonBackground);

      // Checked right before viewBottom, so if both are missing, view_bottom is the one named in
      // the error.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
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

      // All fourteen lookups succeeded, in declared order from blinkView to view_top; the cast
      // throws ClassCastException if the layout's root is another type.
      return new FragmentPhotoDocumentBinding((ConstraintLayout) rootView, blinkView, btnCapture,
          camera, binding_cameraPermission, binding_documentErrorDialog, ivLogo, binding_photoPreview,
          binding_rectangleButtonBackground, viewBottom, viewBottom1, viewEnd, viewOverlayFrame,
          viewStart, viewTop);
    }
    // With both ivLogo and view_top missing, for example, only ivLogo is reported, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
