/*
 * Binds the liveness command dialog layout, which shows one image and one text inside a
 * ConstraintLayout under a FrameLayout root. inflate builds the tree and delegates to bind. bind
 * looks up the three children by id and builds the binding only if all are present. The fields are
 * final, so callers reuse one instance for the life of that view tree.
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

public final class LayoutLivenessCommandDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommand;

  @NonNull
  public final ConstraintLayout livenessCommandDialogConstraint;

  @NonNull
  public final AppCompatTextView tvCommand;

  private LayoutLivenessCommandDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCommand, @NonNull ConstraintLayout livenessCommandDialogConstraint,
      @NonNull AppCompatTextView tvCommand) {
    this.rootView = rootView;
    this.ivCommand = ivCommand;
    this.livenessCommandDialogConstraint = livenessCommandDialogConstraint;
    this.tvCommand = tvCommand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root this layout's own view, while the parent, if given, supplies
    // layout params. Attaching is handled just below.
    View root = inflater.inflate(R.layout.layout_liveness_command_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessCommandDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a null result leaves id pointing at the missing view
      // for the message after the block.
      id = R.id.ivCommand;
      AppCompatImageView ivCommand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommand == null) {
        break missingId;
      }

      id = R.id.livenessCommandDialogConstraint;
      ConstraintLayout livenessCommandDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessCommandDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      AppCompatTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast is reached only when all three lookups returned
      // views.
      return new LayoutLivenessCommandDialogBinding((FrameLayout) rootView, ivCommand,
          livenessCommandDialogConstraint, tvCommand);
    }
    // Throws a NullPointerException whose text ends with the resource name of the id that failed,
    // such as one ending in tvCommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
