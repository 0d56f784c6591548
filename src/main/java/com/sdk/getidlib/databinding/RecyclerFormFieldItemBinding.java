/*
 * Binds the views of the recycler_form_field_item layout to typed fields. These include a Material
 * TextInputLayout, an EditSpinner, image views and a nested ConstraintLayout. inflate builds the
 * tree and passes its root to bind. bind looks up eight children by id in a fixed order and builds
 * the binding only when all are present. The first missing id stops the search and is thrown as a
 * NullPointerException naming that resource. Unlike the other fields, the root is held only
 * privately and is reached through getRoot.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.reginald.editspinner.EditSpinner;
import com.sdk.getidlib.R;

public final class RecyclerFormFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found as a child by id, so it is a different view from the root even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout booleanContainer;

  /**
   * An EditSpinner from the reginald editspinner library; the lookup is typed, so the layout must
   * declare a compatible view under eSField.
   */
  @NonNull
  public final EditSpinner eSField;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final AppCompatImageView ivBooleanField;

  @NonNull
  public final AppCompatImageView ivBooleanFieldMark;

  /**
   * The Material TextInputLayout container, not the edit text inside it; callers reach the text
   * field through this view.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvBooleanField;

  private RecyclerFormFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout booleanContainer, @NonNull EditSpinner eSField,
      @NonNull TextView fileDescription, @NonNull AppCompatImageView fileImage,
      @NonNull AppCompatImageView ivBooleanField, @NonNull AppCompatImageView ivBooleanFieldMark,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView tvBooleanField) {
    this.rootView = rootView;
    this.booleanContainer = booleanContainer;
    this.eSField = eSField;
    this.fileDescription = fileDescription;
    this.fileImage = fileImage;
    this.ivBooleanField = ivBooleanField;
    this.ivBooleanFieldMark = ivBooleanFieldMark;
    this.textInputLayout = textInputLayout;
    this.tvBooleanField = tvBooleanField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFormFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFormFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent only supplies layout params and the root is
    // left for the caller or the step below to add; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_form_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFormFieldItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this block and skips the return, so control
    // reaches the exception with id still on the view that failed. For example, if the first seven
    // views are found but tvBooleanField is not, the message names tvBooleanField and the seven
    // found views are discarded. Because the checks run in order, only the first missing id is
    // ever reported.
    missingId: {
      id = R.id.boolean_container;
      // Searched among the root's descendants; the root itself never matches, even though it is
      // also a ConstraintLayout.
      ConstraintLayout booleanContainer = ViewBindings.findChildViewById(rootView, id);
      if (booleanContainer == null) {
        break missingId;
      }

      id = R.id.eSField;
      EditSpinner eSField = ViewBindings.findChildViewById(rootView, id);
      if (eSField == null) {
        break missingId;
      }

      id = R.id.file_description;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_image;
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.ivBooleanField;
      AppCompatImageView ivBooleanField = ViewBindings.findChildViewById(rootView, id);
      if (ivBooleanField == null) {
        break missingId;
      }

      id = R.id.ivBooleanFieldMark;
      AppCompatImageView ivBooleanFieldMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBooleanFieldMark == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvBooleanField;
      AppCompatTextView tvBooleanField = ViewBindings.findChildViewById(rootView, id);
      if (tvBooleanField == null) {
        break missingId;
      }

      // The root is cast only here, since no field besides rootView refers to it; a root that is
      // not a ConstraintLayout throws ClassCastException even after all eight lookups succeed.
      return new RecyclerFormFieldItemBinding((ConstraintLayout) rootView, booleanContainer, eSField,
          fileDescription, fileImage, ivBooleanField, ivBooleanFieldMark, textInputLayout,
          tvBooleanField);
    }
    // Resolves the int id to its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
