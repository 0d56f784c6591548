/*
 * Binds the fragment_video_record_review layout: a ConstraintLayout root with a SurfaceView, two
 * images, two texts and an included layout wrapped in its own LayoutVideoRecordingFinishBinding.
 * Both inflate methods lead to bind. bind resolves the six children in order, binds the included
 * layout as soon as its root is found, and throws a NullPointerException naming the first missing
 * ID. The object keeps only the resulting references.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentVideoRecordReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  /**
   * Typed as SurfaceView, not an image view, so code using it works through its surface holder
   * rather than through image setters.
   */
  @NonNull
  public final SurfaceView ivPreviewVideo;

  @NonNull
  public final AppCompatImageView ivUseVideo;

  @NonNull
  public final AppCompatTextView tvRetake;

  @NonNull
  public final AppCompatTextView tvUseVideo;

  /**
   * A nested binding: its fields are the inner views of the included layout, and its getRoot is
   * the view found under the videoRecordingFinish ID.
   */
  @NonNull
  public final LayoutVideoRecordingFinishBinding videoRecordingFinish;

  private FragmentVideoRecordReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull SurfaceView ivPreviewVideo,
      @NonNull AppCompatImageView ivUseVideo, @NonNull AppCompatTextView tvRetake,
      @NonNull AppCompatTextView tvUseVideo,
      @NonNull LayoutVideoRecordingFinishBinding videoRecordingFinish) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPreviewVideo = ivPreviewVideo;
    this.ivUseVideo = ivUseVideo;
    this.tvRetake = tvRetake;
    this.tvUseVideo = tvUseVideo;
    this.videoRecordingFinish = videoRecordingFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching by hand
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_record_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecordReviewBinding bind(@NonNull View rootView) {
    // Records the ID before each search so the failure message can name it. For example, if
    // tvRetake is absent, the two images and the surface view were found, id equals R.id.tvRetake
    // at the break, and tvUseVideo and videoRecordingFinish are never searched.
    int id;
    missingId: {
      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivPreviewVideo;
      SurfaceView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.ivUseVideo;
      AppCompatImageView ivUseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUseVideo == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      AppCompatTextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvUseVideo;
      AppCompatTextView tvUseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVideo == null) {
        break missingId;
      }

      id = R.id.videoRecordingFinish;
      // The include is located as a plain View first; its own children are checked only by the
      // nested bind that follows.
      View videoRecordingFinish = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingFinish == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing inner view, so the
      // constructor below is reached only if the included layout is complete too.
      LayoutVideoRecordingFinishBinding binding_videoRecordingFinish = LayoutVideoRecordingFinishBinding.bind(videoRecordingFinish);

      return new FragmentVideoRecordReviewBinding((ConstraintLayout) rootView, ivPlayVideo,
          ivPreviewVideo, ivUseVideo, tvRetake, tvUseVideo, binding_videoRecordingFinish);
    }
    // getResourceName converts the outer ID that was not found into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
