/*
 * Gives typed access to the views of the document error dialog layout, whose root is a FrameLayout
 * holding a separate ConstraintLayout with two images and three texts. inflate creates the tree
 * and delegates to bind. bind finds every child by id before building the object, so an instance
 * exists only when all six views were found. Otherwise it throws, naming the missing id.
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

public final class LayoutDocumentErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout documentErrorDialogConstraint;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStatusDialogAccept;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDocumentErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout documentErrorDialogConstraint,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView ivStatusDialogAccept,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvStatusDialogAccept,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.documentErrorDialogConstraint = documentErrorDialogConstraint;
    this.ivStatus = ivStatus;
    this.ivStatusDialogAccept = ivStatusDialogAccept;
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
  public static LayoutDocumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, while the parent, if given,
    // still shapes its layout params. The explicit addView below replaces the built-in attach.
    View root = inflater.inflate(R.layout.layout_document_error_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block and skips the constructor. Code after the
    // block runs only on failure.
    missingId: {
      // The container is looked up like any other child, because it sits inside the FrameLayout
      // root rather than being the root.
      id = R.id.documentErrorDialogConstraint;
      ConstraintLayout documentErrorDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (documentErrorDialogConstraint == null) {
        break missingId;
      }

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

      // The FrameLayout cast happens only after every lookup succeeded, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new LayoutDocumentErrorDialogBinding((FrameLayout) rootView,
          documentErrorDialogConstraint, ivStatus, ivStatusDialogAccept, tvDescription,
          tvStatusDialogAccept, tvTitle);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null, for
    // example tvTitle if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
