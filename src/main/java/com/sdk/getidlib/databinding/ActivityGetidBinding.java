/*
 * Binds the views of the activity_getid layout to typed fields so callers reach them without
 * repeated ID lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which finds every required child, wraps the two included error layouts in their own binding
 * objects, and passes everything to the private constructor. A binding is produced only when
 * complete: if any required child is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ActivityGetidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentPermission;

  /**
   * Holds the binding for the included critical-error layout, built in bind from the child under
   * R.id.lCriticalError rather than the raw view.
   */
  @NonNull
  public final LayoutCriticalErrorBinding lCriticalError;

  @NonNull
  public final LayoutLoadingErrorBinding lLoadingError;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the root view and getRoot's result; bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGetidBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout fragmentPermission,
      @NonNull LayoutCriticalErrorBinding lCriticalError,
      @NonNull LayoutLoadingErrorBinding lLoadingError, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentPermission = fragmentPermission;
    this.lCriticalError = lCriticalError;
    this.lLoadingError = lLoadingError;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and attachment
    // happens explicitly below; with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_getid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetidBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_permission;
      FrameLayout fragmentPermission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPermission == null) {
        break missingId;
      }

      id = R.id.lCriticalError;
      View lCriticalError = ViewBindings.findChildViewById(rootView, id);
      if (lCriticalError == null) {
        break missingId;
      }
      LayoutCriticalErrorBinding binding_lCriticalError = LayoutCriticalErrorBinding.bind(lCriticalError);

      id = R.id.lLoadingError;
      View lLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (lLoadingError == null) {
        break missingId;
      }
      LayoutLoadingErrorBinding binding_lLoadingError = LayoutLoadingErrorBinding.bind(lLoadingError);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rootLayout, and this cast runs after progressBar
      // and before toolbar, so a non-ConstraintLayout root throws ClassCastException at this
      // point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGetidBinding((ConstraintLayout) rootView, container, fragmentPermission,
          binding_lCriticalError, binding_lLoadingError, progressBar, rootLayout, toolbar);
    }
    // id still holds the failed lookup's ID, e.g. if container is found but fragment_permission is
    // not, the message names fragment_permission; getResourceName expands it to the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
