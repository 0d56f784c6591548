/*
 * Binds the views of the layout_photo_preview layout to typed fields. inflate creates the view
 * tree and passes the root to bind. bind looks up four children by id in a fixed order and builds
 * the binding only if every one exists; otherwise it throws a NullPointerException that names the
 * first missing id. The root must be a ConstraintLayout and is exposed as both getRoot and
 * clPhotoPreview.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class LayoutPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clPhotoPreview;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvRetake;

  @NonNull
  public final AppCompatTextView tvUsePhoto;

  private LayoutPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout clPhotoPreview,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvRetake,
      @NonNull AppCompatTextView tvUsePhoto) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clPhotoPreview = clPhotoPreview;
    this.ivPreview = ivPreview;
    this.tvRetake = tvRetake;
    this.tvUsePhoto = tvUsePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that parent only shapes layout params; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any miss breaks out past the return to the exception code, with id left on the view that
    // failed. For example, if buttonContainer and ivPreview are found but tvRetake is not, the
    // message names tvRetake and tvUsePhoto is never looked up.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast directly; this throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clPhotoPreview = (ConstraintLayout) rootView;

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      AppCompatTextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvUsePhoto;
      AppCompatTextView tvUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePhoto == null) {
        break missingId;
      }

      return new LayoutPhotoPreviewBinding((ConstraintLayout) rootView, buttonContainer,
          clPhotoPreview, ivPreview, tvRetake, tvUsePhoto);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
