/*
 * Binds the loading screen's layout, R.layout.fragment_loading. Its root doubles as
 * loadingContainer, and it holds two included sub-layouts, loadingError and sendingData, each
 * bound through its own binding class. bind fails with a NullPointerException naming the first
 * include it cannot find.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final LayoutSendingDataBinding sendingData;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContainer, @NonNull LayoutLoadingErrorBinding loadingError,
      @NonNull LayoutSendingDataBinding sendingData) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingError = loadingError;
    this.sendingData = sendingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. It cannot break out of the block, so the error
      // path never reads an unset id, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      id = R.id.loadingError;
      // Each include is looked up as a plain View and then passed to its sub-binding's bind;
      // exceptions from that bind pass through this method uncaught.
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      LayoutLoadingErrorBinding binding_loadingError = LayoutLoadingErrorBinding.bind(loadingError);

      id = R.id.sendingData;
      View sendingData = ViewBindings.findChildViewById(rootView, id);
      if (sendingData == null) {
        break missingId;
      }
      LayoutSendingDataBinding binding_sendingData = LayoutSendingDataBinding.bind(sendingData);

      return new FragmentLoadingBinding((ConstraintLayout) rootView, loadingContainer, binding_loadingError, binding_sendingData);
    }
    // Only loadingError or sendingData can be named here: whichever is checked first and is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
