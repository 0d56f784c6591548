/*
 * Binds the fragment_video_record layout, which holds a CameraView, a BlinkView, a RecordButton,
 * an image button, texts, a tooltip image, a tutorial sub-layout, a plain view and an included
 * camera-permission layout. bind resolves these eleven children in a fixed order. The included
 * layout is not stored as a raw view; it is wrapped in its own LayoutCameraPermissionBinding, so
 * its inner views are reached as cameraPermission.ivError and so on. Both inflate methods lead
 * into bind, which throws a NullPointerException naming the first ID it cannot find. A layout edit
 * that drops or renames any of these IDs therefore fails at bind time, not later.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.sdk.getidlib.R;
import com.sdk.getidlib.ui.view.blink.BlinkView;
import com.sdk.getidlib.ui.view.customViews.RecordButton;

public final class FragmentVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkView blinkView;

  @NonNull
  public final RecordButton btnCapture;

  @NonNull
  public final AppCompatImageButton btnVideoRecorded;

  /**
   * This is a nested binding rather than a view. bind builds it by calling
   * LayoutCameraPermissionBinding.bind on the included layout's root, so its getRoot returns the
   * view found under the cameraPermission ID.
   */
  @NonNull
  public final LayoutCameraPermissionBinding cameraPermission;

  @NonNull
  public final CameraView cameraVideoRecording;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final AppCompatTextView tvReadableText;

  @NonNull
  public final AppCompatTextView videoRecordingInstruction;

  @NonNull
  public final AppCompatImageView videoRecordingTooltipImage;

  /**
   * The view carrying this ID in the layout must be a ConstraintLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout videoRecordingTutorialLayout;

  /**
   * Kept as a plain View, so only View-level properties can be used through this field.
   */
  @NonNull
  public final View viewBottom;

  private FragmentVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkView blinkView, @NonNull RecordButton btnCapture,
      @NonNull AppCompatImageButton btnVideoRecorded,
      @NonNull LayoutCameraPermissionBinding cameraPermission,
      @NonNull CameraView cameraVideoRecording, @NonNull TextView progressText,
      @NonNull AppCompatTextView tvReadableText,
      @NonNull AppCompatTextView videoRecordingInstruction,
      @NonNull AppCompatImageView videoRecordingTooltipImage,
      @NonNull ConstraintLayout videoRecordingTutorialLayout, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.btnCapture = btnCapture;
    this.btnVideoRecorded = btnVideoRecorded;
    this.cameraPermission = cameraPermission;
    this.cameraVideoRecording = cameraVideoRecording;
    this.progressText = progressText;
    this.tvReadableText = tvReadableText;
    this.videoRecordingInstruction = videoRecordingInstruction;
    this.videoRecordingTooltipImage = videoRecordingTooltipImage;
    this.videoRecordingTutorialLayout = videoRecordingTutorialLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent true with a null
    // parent makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the first missing ID. For
    // example, if btnVideoRecorded is absent, blinkView and btnCapture were found, and the nested
    // binding and the later eight lookups are skipped.
    int id;
    missingId: {
      id = R.id.blinkView;
      BlinkView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      RecordButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnVideoRecorded;
      AppCompatImageButton btnVideoRecorded = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRecorded == null) {
        break missingId;
      }

      id = R.id.cameraPermission;
      // The included layout is found first as an ordinary child under its include ID, then handed
      // to the nested bind below.
      View cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }
      // The nested bind runs before camera_video_recording is searched. If a view inside the
      // permission layout is missing, the exception comes from LayoutCameraPermissionBinding and
      // names that inner ID, and the outer lookups after this point never run.
      LayoutCameraPermissionBinding binding_cameraPermission = LayoutCameraPermissionBinding.bind(cameraPermission);

      id = R.id.camera_video_recording;
      CameraView cameraVideoRecording = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideoRecording == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvReadableText;
      AppCompatTextView tvReadableText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadableText == null) {
        break missingId;
      }

      id = R.id.video_recording_instruction;
      AppCompatTextView videoRecordingInstruction = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingInstruction == null) {
        break missingId;
      }

      id = R.id.video_recording_tooltip_image;
      AppCompatImageView videoRecordingTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingTooltipImage == null) {
        break missingId;
      }

      id = R.id.video_recording_tutorial_layout;
      ConstraintLayout videoRecordingTutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingTutorialLayout == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes to the constructor. rootView must be a
      // ConstraintLayout or the cast throws.
      return new FragmentVideoRecordBinding((ConstraintLayout) rootView, blinkView, btnCapture,
          btnVideoRecorded, binding_cameraPermission, cameraVideoRecording, progressText,
          tvReadableText, videoRecordingInstruction, videoRecordingTooltipImage,
          videoRecordingTutorialLayout, viewBottom);
    }
    // Only reached by a break, so id is the outer view that was not found; getResourceName gives
    // its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
