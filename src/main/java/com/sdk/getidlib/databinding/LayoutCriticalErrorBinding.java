/*
 * Wraps the critical error layout's view tree in an object whose final fields point straight at
 * its image and text views, so callers skip repeated id lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves each child by id and fails fast with a
 * NullPointerException naming the first id it cannot find. The root view also serves as the
 * clError container.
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

public final class LayoutCriticalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final AppCompatImageView ivCrError;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final AppCompatTextView tvCrError;

  @NonNull
  public final AppCompatTextView tvCriticalErrorDescription;

  @NonNull
  public final AppCompatTextView tvOk;

  private LayoutCriticalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull AppCompatImageView ivCrError,
      @NonNull AppCompatImageView ivOk, @NonNull AppCompatTextView tvCrError,
      @NonNull AppCompatTextView tvCriticalErrorDescription, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.clError = clError;
    this.ivCrError = ivCrError;
    this.ivOk = ivOk;
    this.tvCrError = tvCrError;
    this.tvCriticalErrorDescription = tvCriticalErrorDescription;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCriticalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCriticalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is then done by hand, so bind receives the inflated root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_critical_error, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCriticalErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast once and reused as clError, because findChildViewById searches only below
      // the root and could not match the root's own id. A root of another type throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout clError = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it holds the id that failed. If ivOk and
      // tvOk are both absent, the message names ivOk, since it is checked first.
      id = R.id.ivCrError;
      AppCompatImageView ivCrError = ViewBindings.findChildViewById(rootView, id);
      if (ivCrError == null) {
        break missingId;
      }

      id = R.id.ivOk;
      AppCompatImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tvCrError;
      AppCompatTextView tvCrError = ViewBindings.findChildViewById(rootView, id);
      if (tvCrError == null) {
        break missingId;
      }

      id = R.id.tvCriticalErrorDescription;
      AppCompatTextView tvCriticalErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCriticalErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutCriticalErrorBinding((ConstraintLayout) rootView, clError, ivCrError, ivOk,
          tvCrError, tvCriticalErrorDescription, tvOk);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
