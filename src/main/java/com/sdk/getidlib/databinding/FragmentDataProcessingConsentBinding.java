/*
 * Binds the fragment_data_processing_consent layout to typed fields: an agree button, consent and
 * check-mark images, a logo image and three text views. Both inflate overloads end in bind, which
 * resolves seven children by ID in field order and throws naming the first one absent. The root
 * itself is reused as consentBackground, so that field and getRoot return the same
 * ConstraintLayout.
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

public final class FragmentDataProcessingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  /**
   * Not a child view: bind fills it with the root, so changes made through it act on the whole
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout consentBackground;

  @NonNull
  public final AppCompatImageView ivConsent;

  @NonNull
  public final AppCompatImageView ivConsentCheckMark;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final AppCompatTextView tvConsent;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvShortDescription;

  /**
   * bind passes the same root view for both rootView and consentBackground.
   */
  private FragmentDataProcessingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull ConstraintLayout consentBackground,
      @NonNull AppCompatImageView ivConsent, @NonNull AppCompatImageView ivConsentCheckMark,
      @NonNull AppCompatImageView ivPoweredby, @NonNull AppCompatTextView tvConsent,
      @NonNull AppCompatTextView tvScreen, @NonNull AppCompatTextView tvShortDescription) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.consentBackground = consentBackground;
    this.ivConsent = ivConsent;
    this.ivConsentCheckMark = ivConsentCheckMark;
    this.ivPoweredby = ivPoweredby;
    this.tvConsent = tvConsent;
    this.tvScreen = tvScreen;
    this.tvShortDescription = tvShortDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataProcessingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataProcessingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params; attachment follows below and fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_processing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataProcessingConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups, so a non-ConstraintLayout root with
      // btn_agree present throws ClassCastException here before the remaining IDs are checked.
      ConstraintLayout consentBackground = (ConstraintLayout) rootView;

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

      id = R.id.tvConsent;
      AppCompatTextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      AppCompatTextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so every public field of the result
      // is set.
      return new FragmentDataProcessingConsentBinding((ConstraintLayout) rootView, btnAgree,
          consentBackground, ivConsent, ivConsentCheckMark, ivPoweredby, tvConsent, tvScreen,
          tvShortDescription);
    }
    // Example: if btn_agree, ivConsent and ivConsentCheckMark are found but iv_poweredby is not,
    // id is R.id.iv_poweredby, and getResourceName expands it to its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
