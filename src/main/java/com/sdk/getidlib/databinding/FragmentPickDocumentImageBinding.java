/*
 * Ties the pick-document-image layout to typed references. inflate builds the tree and passes its
 * root to bind, which finds five required children by id, uses the root itself as the container,
 * and hands them all to the private constructor. If a child is missing, bind throws before any
 * object exists, so every public field on a returned binding is non-null.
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

public final class FragmentPickDocumentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPickDocumentFromCamera;

  @NonNull
  public final AppCompatImageView ivPassportStatus;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  /**
   * The same object that getRoot returns; the root is reused here rather than looked up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout pickDocumentImageContainer;

  @NonNull
  public final AppCompatTextView tvPickDocumentFromGallery;

  @NonNull
  public final AppCompatTextView tvPickDocumentImageDescription;

  private FragmentPickDocumentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPickDocumentFromCamera,
      @NonNull AppCompatImageView ivPassportStatus, @NonNull AppCompatImageView ivPoweredby,
      @NonNull ConstraintLayout pickDocumentImageContainer,
      @NonNull AppCompatTextView tvPickDocumentFromGallery,
      @NonNull AppCompatTextView tvPickDocumentImageDescription) {
    this.rootView = rootView;
    this.btnPickDocumentFromCamera = btnPickDocumentFromCamera;
    this.ivPassportStatus = ivPassportStatus;
    this.ivPoweredby = ivPoweredby;
    this.pickDocumentImageContainer = pickDocumentImageContainer;
    this.tvPickDocumentFromGallery = tvPickDocumentFromGallery;
    this.tvPickDocumentImageDescription = tvPickDocumentImageDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickDocumentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens on the
    // next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_document_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickDocumentImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_pickDocumentFromCamera;
      AppCompatButton btnPickDocumentFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDocumentFromCamera == null) {
        break missingId;
      }

      id = R.id.ivPassportStatus;
      AppCompatImageView ivPassportStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportStatus == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      // The cast happens partway through, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if tvPickDocumentFromGallery or
      // tvPickDocumentImageDescription is also absent.
      ConstraintLayout pickDocumentImageContainer = (ConstraintLayout) rootView;

      id = R.id.tvPickDocumentFromGallery;
      AppCompatTextView tvPickDocumentFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDocumentFromGallery == null) {
        break missingId;
      }

      id = R.id.tvPickDocumentImageDescription;
      AppCompatTextView tvPickDocumentImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDocumentImageDescription == null) {
        break missingId;
      }

      return new FragmentPickDocumentImageBinding((ConstraintLayout) rootView,
          btnPickDocumentFromCamera, ivPassportStatus, ivPoweredby, pickDocumentImageContainer,
          tvPickDocumentFromGallery, tvPickDocumentImageDescription);
    }
    // Reached only through break, with id holding the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
