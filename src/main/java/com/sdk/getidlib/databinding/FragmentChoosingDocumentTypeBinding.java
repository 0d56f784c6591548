/*
 * Binds the fragment_choosing_document_type layout to typed fields: a choose button, an
 * EditSpinner field, a radio group, a description text and an image view. Both inflate overloads
 * end in bind, which finds each child in field order, stops at the first missing one and throws
 * with its resource name, and otherwise casts the root to ConstraintLayout and builds the binding.
 * Holders then read the public final fields directly, none of which is null.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.reginald.editspinner.EditSpinner;
import com.sdk.getidlib.R;

public final class FragmentChoosingDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseDocument;

  /**
   * Widget type from the com.reginald.editspinner library; bind resolves it by R.id.eSField like
   * the platform views.
   */
  @NonNull
  public final EditSpinner eSField;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvChooseDocumentDescription;

  private FragmentChoosingDocumentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseDocument, @NonNull EditSpinner eSField,
      @NonNull AppCompatImageView ivPoweredby, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView tvChooseDocumentDescription) {
    this.rootView = rootView;
    this.btnChooseDocument = btnChooseDocument;
    this.eSField = eSField;
    this.ivPoweredby = ivPoweredby;
    this.radioGroup = radioGroup;
    this.tvChooseDocumentDescription = tvChooseDocumentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosingDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosingDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is inflated detached and added by hand when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choosing_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosingDocumentTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_chooseDocument;
      AppCompatButton btnChooseDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDocument == null) {
        break missingId;
      }

      id = R.id.eSField;
      // findChildViewById is generic over its result type, so this assignment casts the found
      // view; a view of another class under this ID fails with ClassCastException rather than a
      // missing-view error.
      EditSpinner eSField = ViewBindings.findChildViewById(rootView, id);
      if (eSField == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_chooseDocumentDescription;
      AppCompatTextView tvChooseDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDocumentDescription == null) {
        break missingId;
      }

      return new FragmentChoosingDocumentTypeBinding((ConstraintLayout) rootView, btnChooseDocument,
          eSField, ivPoweredby, radioGroup, tvChooseDocumentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the last ID tried, e.g. R.id.radioGroup when the button, field and
    // image were found but the radio group was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
