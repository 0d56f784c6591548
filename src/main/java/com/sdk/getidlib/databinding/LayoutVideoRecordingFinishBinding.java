/*
 * Binds the views of the layout_video_recording_finish layout to typed fields. inflate creates the
 * tree and hands the root to bind. bind casts the root, then looks up five children in a fixed
 * order, and builds the binding only when each one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Two of the fields are plain TextView
 * rather than AppCompat types, so lookups return whatever TextView subtype the layout declares.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutVideoRecordingFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clVideoRecordingFinish;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivVideoRecordedFinishNext;

  /**
   * Bound from the id short_descr; underscore ids become camelCase field names, as video_recorded
   * becomes videoRecorded.
   */
  @NonNull
  public final TextView shortDescr;

  @NonNull
  public final AppCompatTextView tvVideoRecordedFinishNext;

  @NonNull
  public final TextView videoRecorded;

  private LayoutVideoRecordingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoRecordingFinish, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivVideoRecordedFinishNext, @NonNull TextView shortDescr,
      @NonNull AppCompatTextView tvVideoRecordedFinishNext, @NonNull TextView videoRecorded) {
    this.rootView = rootView;
    this.clVideoRecordingFinish = clVideoRecordingFinish;
    this.ivStatus = ivStatus;
    this.ivVideoRecordedFinishNext = ivVideoRecordedFinishNext;
    this.shortDescr = shortDescr;
    this.tvVideoRecordedFinishNext = tvVideoRecordedFinishNext;
    this.videoRecorded = videoRecorded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_recording_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRecordingFinishBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks past the return to the exception, with id still holding the failing
    // view. For example, if ivStatus and ivVideoRecordedFinishNext are found but short_descr is
    // not, the message names short_descr and the last two ids are skipped.
    missingId: {
      // Cast first, before any id is set, because child lookups cannot return the root; a root of
      // another type throws ClassCastException and no id is checked.
      ConstraintLayout clVideoRecordingFinish = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVideoRecordedFinishNext;
      AppCompatImageView ivVideoRecordedFinishNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecordedFinishNext == null) {
        break missingId;
      }

      id = R.id.short_descr;
      // The declared type is TextView, so an AppCompatTextView in the layout also satisfies this
      // lookup.
      TextView shortDescr = ViewBindings.findChildViewById(rootView, id);
      if (shortDescr == null) {
        break missingId;
      }

      id = R.id.tvVideoRecordedFinishNext;
      AppCompatTextView tvVideoRecordedFinishNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecordedFinishNext == null) {
        break missingId;
      }

      id = R.id.video_recorded;
      TextView videoRecorded = ViewBindings.findChildViewById(rootView, id);
      if (videoRecorded == null) {
        break missingId;
      }

      return new LayoutVideoRecordingFinishBinding((ConstraintLayout) rootView,
          clVideoRecordingFinish, ivStatus, ivVideoRecordedFinishNext, shortDescr,
          tvVideoRecordedFinishNext, videoRecorded);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
