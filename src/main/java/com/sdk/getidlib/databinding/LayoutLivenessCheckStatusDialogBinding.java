/*
 * Binds the liveness check status dialog layout: a FrameLayout root around a ConstraintLayout with
 * a status image, an accept image and three text views. The caller gets the tree from inflate, or
 * passes an existing root to bind. Either way, bind checks the six children in a fixed order and
 * either returns a fully populated binding or throws for the first absent one. getRoot hands back
 * the FrameLayout for adding to a window or parent.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutLivenessCheckStatusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivStatusDialogAccept;

  @NonNull
  public final ConstraintLayout livenessCheckStatusDialogConstraint;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutLivenessCheckStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView ivStatusDialogAccept,
      @NonNull ConstraintLayout livenessCheckStatusDialogConstraint,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvStatusDialogAccept,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatusDialogAccept = ivStatusDialogAccept;
    this.livenessCheckStatusDialogConstraint = livenessCheckStatusDialogConstraint;
    this.tvDescription = tvDescription;
    this.tvStatusDialogAccept = tvStatusDialogAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessCheckStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessCheckStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as this layout's own root. Passing the parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.layout_liveness_check_status_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessCheckStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path with id holding the failed lookup.
    missingId: {
      // The lookups run in this order, so when several views are absent the reported one is the
      // earliest here. If both ivStatus and tvTitle are missing, ivStatus is named.
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusDialogAccept;
      AppCompatImageView ivStatusDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDialogAccept == null) {
        break missingId;
      }

      // The ConstraintLayout is a descendant of the root, so it is found by id like the other
      // views.
      id = R.id.livenessCheckStatusDialogConstraint;
      ConstraintLayout livenessCheckStatusDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessCheckStatusDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogAccept;
      AppCompatTextView tvStatusDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException only when every child exists.
      return new LayoutLivenessCheckStatusDialogBinding((FrameLayout) rootView, ivStatus,
          ivStatusDialogAccept, livenessCheckStatusDialogConstraint, tvDescription,
          tvStatusDialogAccept, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id, making the exception message
    // readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
