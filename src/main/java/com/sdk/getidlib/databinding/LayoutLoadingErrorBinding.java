/*
 * Binds the views of the layout_loading_error layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order and creates the binding only
 * when all six are found. The first id that is not found ends the lookups and is thrown as a
 * NullPointerException naming that resource. The root must be a ConstraintLayout, and it is
 * exposed through both getRoot and clLoadingError.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clLoadingError;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorDescription;

  private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnTryAgain,
      @NonNull ConstraintLayout clLoadingError, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivPoweredby, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvErrorDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.clLoadingError = clLoadingError;
    this.ivError = ivError;
    this.ivPoweredby = ivPoweredby;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params here and the step below does the adding; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls to the
    // exception below with id still holding the view that was missing. For example, if btn_Cancel
    // is found but btn_tryAgain is not, the message names btn_tryAgain and the later ids are never
    // checked. Only the first missing id is reported.
    missingId: {
      id = R.id.btn_Cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_tryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches below the root, not the root itself; a
      // root of another type throws ClassCastException here, before ivError is checked.
      ConstraintLayout clLoadingError = (ConstraintLayout) rootView;

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      AppCompatTextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      return new LayoutLoadingErrorBinding((ConstraintLayout) rootView, btnCancel, btnTryAgain,
          clLoadingError, ivError, ivPoweredby, tvError, tvErrorDescription);
    }
    // Resolves the numeric id to its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
