/*
 * Binds the liveness task dialog layout, a FrameLayout root whose ConstraintLayout holds a task
 * image and a task text. inflate builds the tree and hands it to bind. bind looks up the three
 * children by id and returns a binding only when all exist, otherwise throwing with the missing
 * id's name. getRoot returns the FrameLayout that the caller adds to a window or parent.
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

public final class LayoutLivenessTaskDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final ConstraintLayout livenessTaskDialogConstraint;

  @NonNull
  public final AppCompatTextView tvTask;

  private LayoutLivenessTaskDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTask, @NonNull ConstraintLayout livenessTaskDialogConstraint,
      @NonNull AppCompatTextView tvTask) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.livenessTaskDialogConstraint = livenessTaskDialogConstraint;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view this layout's root. The parent, if any, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.layout_liveness_task_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessTaskDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id before each lookup lets the failure path name the exact view that returned
      // null, for instance livenessTaskDialogConstraint when only that one is absent.
      id = R.id.ivTask;
      AppCompatImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.livenessTaskDialogConstraint;
      ConstraintLayout livenessTaskDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessTaskDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvTask;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed. A root of another type
      // then throws ClassCastException.
      return new LayoutLivenessTaskDialogBinding((FrameLayout) rootView, ivTask,
          livenessTaskDialogConstraint, tvTask);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
