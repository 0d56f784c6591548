/*
 * Binds the views of the layout_sending_data layout: the root ConstraintLayout plus two children
 * found by id. inflate builds the tree and calls bind. bind returns a binding only when both
 * children exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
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

public final class LayoutSendingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clSending;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatTextView tvSending;

  private LayoutSendingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSending, @NonNull AppCompatImageView ivAnim,
      @NonNull AppCompatTextView tvSending) {
    this.rootView = rootView;
    this.clSending = clSending;
    this.ivAnim = ivAnim;
    this.tvSending = tvSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_sending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendingDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A miss breaks out of this block to the exception with id still set to that view. For
    // example, if ivAnim is found but tvSending is not, the message names tvSending.
    missingId: {
      // The root is cast directly because child lookups do not match it; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout clSending = (ConstraintLayout) rootView;

      id = R.id.ivAnim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tvSending;
      AppCompatTextView tvSending = ViewBindings.findChildViewById(rootView, id);
      if (tvSending == null) {
        break missingId;
      }

      return new LayoutSendingDataBinding((ConstraintLayout) rootView, clSending, ivAnim,
          tvSending);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
