/*
 * Holds typed references to the views of the fragment_selfie_guideline layout: a ConstraintLayout
 * root with a button, an image, a RecyclerView, a title text and a WebView. Callers can inflate
 * the layout through either inflate method or pass an existing view to bind. Both paths end in
 * bind, which looks up each child by ID and fails fast if any one is absent. Once constructed, the
 * fields never change, so the object can be kept for as long as the view hierarchy lives.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class FragmentSelfieGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseDocument;

  @NonNull
  public final AppCompatImageView ivPoweredby;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final AppCompatTextView tvGuidelineTitle;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each field is set
   * once and is never null.
   */
  private FragmentSelfieGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseDocument, @NonNull AppCompatImageView ivPoweredby,
      @NonNull RecyclerView rulesList, @NonNull AppCompatTextView tvGuidelineTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnChooseDocument = btnChooseDocument;
    this.ivPoweredby = ivPoweredby;
    this.rulesList = rulesList;
    this.tvGuidelineTitle = tvGuidelineTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentSelfieGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent and leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_selfie_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieGuidelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when the block is left early, id names
    // the first missing view and no later view is searched. For example, if iv_poweredby is
    // absent, the button is found, id equals R.id.iv_poweredby at the break, and the exception
    // reports that name.
    int id;
    missingId: {
      id = R.id.btn_chooseDocument;
      AppCompatButton btnChooseDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDocument == null) {
        break missingId;
      }

      id = R.id.iv_poweredby;
      AppCompatImageView ivPoweredby = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredby == null) {
        break missingId;
      }

      id = R.id.rulesList;
      RecyclerView rulesList = ViewBindings.findChildViewById(rootView, id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.tv_guideline_title;
      AppCompatTextView tvGuidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all the children were found.
      return new FragmentSelfieGuidelineBinding((ConstraintLayout) rootView, btnChooseDocument,
          ivPoweredby, rulesList, tvGuidelineTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
