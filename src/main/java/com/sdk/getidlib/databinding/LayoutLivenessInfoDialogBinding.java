/*
 * Binds the liveness info dialog layout: a FrameLayout root containing a ConstraintLayout with an
 * accept image and five text views. Both inflate overloads create the tree and pass it to bind.
 * bind resolves the seven children in alphabetical id order and returns a binding only when each
 * lookup succeeds. On the first null it converts that id to its resource name and throws, so no
 * partly filled binding is ever built.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutLivenessInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfoDialogAccept;

  @NonNull
  public final ConstraintLayout livenessInfoDialogConstraint;

  @NonNull
  public final AppCompatTextView tvFaceInFrame;

  @NonNull
  public final AppCompatTextView tvFaceIsWellLit;

  @NonNull
  public final AppCompatTextView tvInfoDialogAccept;

  @NonNull
  public final AppCompatTextView tvLivenessTitle;

  @NonNull
  public final AppCompatTextView tvOnlyYouInFrame;

  private LayoutLivenessInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivInfoDialogAccept,
      @NonNull ConstraintLayout livenessInfoDialogConstraint, @NonNull AppCompatTextView tvFaceInFrame,
      @NonNull AppCompatTextView tvFaceIsWellLit, @NonNull AppCompatTextView tvInfoDialogAccept,
      @NonNull AppCompatTextView tvLivenessTitle, @NonNull AppCompatTextView tvOnlyYouInFrame) {
    this.rootView = rootView;
    this.ivInfoDialogAccept = ivInfoDialogAccept;
    this.livenessInfoDialogConstraint = livenessInfoDialogConstraint;
    this.tvFaceInFrame = tvFaceInFrame;
    this.tvFaceIsWellLit = tvFaceIsWellLit;
    this.tvInfoDialogAccept = tvInfoDialogAccept;
    this.tvLivenessTitle = tvLivenessTitle;
    this.tvOnlyYouInFrame = tvOnlyYouInFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the return value is its own root. The parent, when
    // non-null, still provides layout params for it.
    View root = inflater.inflate(R.layout.layout_liveness_info_dialog, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivenessInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block. The code after the block is the failure
    // path and runs only then.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names the view that was
      // missing. If tvFaceInFrame and tvOnlyYouInFrame are both absent, tvFaceInFrame is reported
      // because it is checked earlier.
      id = R.id.ivInfoDialogAccept;
      AppCompatImageView ivInfoDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDialogAccept == null) {
        break missingId;
      }

      // The ConstraintLayout is a child of the root, not the root, so findChildViewById can reach
      // it.
      id = R.id.livenessInfoDialogConstraint;
      ConstraintLayout livenessInfoDialogConstraint = ViewBindings.findChildViewById(rootView, id);
      if (livenessInfoDialogConstraint == null) {
        break missingId;
      }

      id = R.id.tvFaceInFrame;
      AppCompatTextView tvFaceInFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceInFrame == null) {
        break missingId;
      }

      id = R.id.tvFaceIsWellLit;
      AppCompatTextView tvFaceIsWellLit = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceIsWellLit == null) {
        break missingId;
      }

      id = R.id.tvInfoDialogAccept;
      AppCompatTextView tvInfoDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDialogAccept == null) {
        break missingId;
      }

      id = R.id.tvLivenessTitle;
      AppCompatTextView tvLivenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyYouInFrame;
      AppCompatTextView tvOnlyYouInFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyYouInFrame == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all seven lookups, so a missing view is reported ahead
      // of a root type mismatch that would throw ClassCastException.
      return new LayoutLivenessInfoDialogBinding((FrameLayout) rootView, ivInfoDialogAccept,
          livenessInfoDialogConstraint, tvFaceInFrame, tvFaceIsWellLit, tvInfoDialogAccept,
          tvLivenessTitle, tvOnlyYouInFrame);
    }
    // getResourceName expands the int id into package:type/name form for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
