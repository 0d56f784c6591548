/*
 * Binds the form screen's layout, R.layout.fragment_form_fields, to typed view references. inflate
 * creates the view tree and hands it to bind, which looks up each required child by ID and stores
 * the results in final fields. A binding is returned only when every child is found; the first
 * absent child aborts with a NullPointerException naming its resource. The root also serves as
 * formContainer, so both fields refer to one ConstraintLayout object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentFormFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * Same object as the root view; bind casts the root instead of searching for a child, so this
   * field has no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final AppCompatTextView formTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivConsent;

  @NonNull
  public final AppCompatImageView ivConsentCheckMark;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConsent;

  private FragmentFormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ConstraintLayout formContainer,
      @NonNull AppCompatTextView formTitle, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivConsent, @NonNull AppCompatImageView ivConsentCheckMark,
      @NonNull AppCompatImageView ivPoweredby, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvConsent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.formContainer = formContainer;
    this.formTitle = formTitle;
    this.guideline2 = guideline2;
    this.ivConsent = ivConsent;
    this.ivConsentCheckMark = ivConsentCheckMark;
    this.ivPoweredby = ivPoweredby;
    this.recyclerView = recyclerView;
    this.tvConsent = tvConsent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the addView below
    // runs only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFieldsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // btn_accept has been found.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.form_title;
      AppCompatTextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivConsent;
      AppCompatImageView ivConsent = ViewBindings.findChildViewById(rootView, id);
      if (ivConsent == null) {
        break missingId;
      }

      id = R.id.ivConsentCheckMark;
      AppCompatImageView ivConsentCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentCheckMark == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      AppCompatTextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentFormFieldsBinding((ConstraintLayout) rootView, btnAccept, formContainer,
          formTitle, guideline2, ivConsent, ivConsentCheckMark, ivPoweredby, recyclerView,
          tvConsent);
    }
    // Lookups run in field order, so only the earliest absent view is reported; a layout missing
    // both form_title and tvConsent yields an error naming form_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
