/*
 * Ties the photo-document-library layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up every required child by id and passes them to the private
 * constructor. getRoot then returns that root. The two included layouts are wrapped in their own
 * binding objects rather than kept as raw views. A binding exists only once all twenty-three
 * lookups succeed, so every public field is non-null; if any view is absent, bind throws instead
 * of returning a partial object.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

/**
 * Holds references only and never listens to or changes the views, so callers read the public
 * fields and set text, images and click handlers on them directly.
 */
public final class FragmentPhotoDocumentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBackImageLayout;

  @NonNull
  public final LinearLayout addFrontImageLayout;

  @NonNull
  public final LinearLayout addSingleImageLayout;

  @NonNull
  public final ConstraintLayout backContainer;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView backPencil;

  @NonNull
  public final AppCompatImageView backPlus;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Holds the nested binding built from the include's root view, so callers reach that layout
   * through this object rather than through a raw View.
   */
  @NonNull
  public final LayoutDocumentErrorDialogBinding errorDialog;

  @NonNull
  public final ConstraintLayout frontContainer;

  @NonNull
  public final AppCompatImageView frontImg;

  @NonNull
  public final AppCompatImageView frontPencil;

  @NonNull
  public final AppCompatImageView frontPlus;

  @NonNull
  public final AppCompatTextView frontText;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final AppCompatTextView photoDocumentLibraryTitle;

  /**
   * Same arrangement as errorDialog, for the read-files-permission include.
   */
  @NonNull
  public final LayoutReadFilesPermissionBinding readFilesPermission;

  @NonNull
  public final ConstraintLayout singleContainer;

  @NonNull
  public final AppCompatImageView singleImg;

  @NonNull
  public final AppCompatImageView singlePencil;

  @NonNull
  public final AppCompatImageView singlePlus;

  @NonNull
  public final AppCompatTextView singleText;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument unchecked and
   * relies on bind having already rejected any null.
   */
  private FragmentPhotoDocumentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBackImageLayout, @NonNull LinearLayout addFrontImageLayout,
      @NonNull LinearLayout addSingleImageLayout, @NonNull ConstraintLayout backContainer,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView backPencil,
      @NonNull AppCompatImageView backPlus, @NonNull AppCompatTextView backText,
      @NonNull AppCompatButton btnNext, @NonNull LayoutDocumentErrorDialogBinding errorDialog,
      @NonNull ConstraintLayout frontContainer, @NonNull AppCompatImageView frontImg,
      @NonNull AppCompatImageView frontPencil, @NonNull AppCompatImageView frontPlus,
      @NonNull AppCompatTextView frontText, @NonNull AppCompatImageView ivPoweredby,
      @NonNull AppCompatTextView photoDocumentLibraryTitle,
      @NonNull LayoutReadFilesPermissionBinding readFilesPermission,
      @NonNull ConstraintLayout singleContainer, @NonNull AppCompatImageView singleImg,
      @NonNull AppCompatImageView singlePencil, @NonNull AppCompatImageView singlePlus,
      @NonNull AppCompatTextView singleText) {
    this.rootView = rootView;
    this.addBackImageLayout = addBackImageLayout;
    this.addFrontImageLayout = addFrontImageLayout;
    this.addSingleImageLayout = addSingleImageLayout;
    this.backContainer = backContainer;
    this.backImg = backImg;
    this.backPencil = backPencil;
    this.backPlus = backPlus;
    this.backText = backText;
    this.btnNext = btnNext;
    this.errorDialog = errorDialog;
    this.frontContainer = frontContainer;
    this.frontImg = frontImg;
    this.frontPencil = frontPencil;
    this.frontPlus = frontPlus;
    this.frontText = frontText;
    this.ivPoweredby = ivPoweredby;
    this.photoDocumentLibraryTitle = photoDocumentLibraryTitle;
    this.readFilesPermission = readFilesPermission;
    this.singleContainer = singleContainer;
    this.singleImg = singleImg;
    this.singlePencil = singlePencil;
    this.singlePlus = singlePlus;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own root
    // rather than the parent. The parent is still passed so the root receives layout params that
    // match it.
    View root = inflater.inflate(R.layout.fragment_photo_document_library, parent, false);
    // Attaching is done here by hand instead; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so inflated trees and trees that already exist are checked the same
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDocumentLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.add_back_image_layout;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but a different class throws ClassCastException here rather than returning null.
      LinearLayout addBackImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBackImageLayout == null) {
        break missingId;
      }

      id = R.id.add_front_image_layout;
      LinearLayout addFrontImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFrontImageLayout == null) {
        break missingId;
      }

      id = R.id.add_single_image_layout;
      LinearLayout addSingleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSingleImageLayout == null) {
        break missingId;
      }

      id = R.id.back_container;
      ConstraintLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_pencil;
      AppCompatImageView backPencil = ViewBindings.findChildViewById(rootView, id);
      if (backPencil == null) {
        break missingId;
      }

      id = R.id.back_plus;
      AppCompatImageView backPlus = ViewBindings.findChildViewById(rootView, id);
      if (backPlus == null) {
        break missingId;
      }

      id = R.id.back_text;
      AppCompatTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.errorDialog;
      // Looked up as a plain View because the include is wrapped next by its own binding class.
      View errorDialog = ViewBindings.findChildViewById(rootView, id);
      if (errorDialog == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups run, so any exception from
      // LayoutDocumentErrorDialogBinding.bind surfaces ahead of a missing front_container or any
      // later view.
      LayoutDocumentErrorDialogBinding binding_errorDialog = LayoutDocumentErrorDialogBinding.bind(errorDialog);

      id = R.id.front_container;
      ConstraintLayout frontContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontContainer == null) {
        break missingId;
      }

      id = R.id.front_img;
      AppCompatImageView frontImg = ViewBindings.findChildViewById(rootView, id);
      if (frontImg == null) {
        break missingId;
      }

      id = R.id.front_pencil;
      AppCompatImageView frontPencil = ViewBindings.findChildViewById(rootView, id);
      if (frontPencil == null) {
        break missingId;
      }

      id = R.id.front_plus;
      AppCompatImageView frontPlus = ViewBindings.findChildViewById(rootView, id);
      if (frontPlus == null) {
        break missingId;
      }

      id = R.id.front_text;
      AppCompatTextView frontText = ViewBindings.findChildViewById(rootView, id);
      if (frontText == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.photo_document_library_title;
      AppCompatTextView photoDocumentLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoDocumentLibraryTitle == null) {
        break missingId;
      }

      id = R.id.readFilesPermission;
      View readFilesPermission = ViewBindings.findChildViewById(rootView, id);
      if (readFilesPermission == null) {
        break missingId;
      }
      // As with errorDialog, the include is bound at once and only the resulting binding is passed
      // on.
      LayoutReadFilesPermissionBinding binding_readFilesPermission = LayoutReadFilesPermissionBinding.bind(readFilesPermission);

      id = R.id.single_container;
      ConstraintLayout singleContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleContainer == null) {
        break missingId;
      }

      id = R.id.single_img;
      AppCompatImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.single_pencil;
      AppCompatImageView singlePencil = ViewBindings.findChildViewById(rootView, id);
      if (singlePencil == null) {
        break missingId;
      }

      id = R.id.single_plus;
      AppCompatImageView singlePlus = ViewBindings.findChildViewById(rootView, id);
      if (singlePlus == null) {
        break missingId;
      }

      id = R.id.single_text;
      AppCompatTextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top-level view is not a
      // ConstraintLayout throws ClassCastException even after every child was found.
      return new FragmentPhotoDocumentLibraryBinding((ConstraintLayout) rootView,
          addBackImageLayout, addFrontImageLayout, addSingleImageLayout, backContainer, backImg,
          backPencil, backPlus, backText, btnNext, binding_errorDialog, frontContainer, frontImg,
          frontPencil, frontPlus, frontText, ivPoweredby, photoDocumentLibraryTitle,
          binding_readFilesPermission, singleContainer, singleImg, singlePencil, singlePlus,
          singleText);
    }
    // Reached only via break, so id holds the first missing view; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view is told apart from other null errors only
    // by its message, not by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
