/*
 * Binds the dialog_message layout, whose root is a FrameLayout, to typed fields for its header,
 * icon, message text, OK button and the two layouts around them. inflate creates the tree and
 * defers to bind, which resolves each child in field order and returns a binding only when all six
 * are found; otherwise it throws naming the first absent ID.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods without casting.
   */
  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private DialogMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionsLayout, @NonNull TextView buttonOk,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.buttonOk = buttonOk;
    this.contentLayout = contentLayout;
    this.header = header;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the check below, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.actions_layout;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another ViewGroup type
      // passes every lookup and then fails with ClassCastException.
      return new DialogMessageBinding((FrameLayout) rootView, actionsLayout, buttonOk, contentLayout,
          header, icon, message);
    }
    // Example: with actions_layout and button_ok present but content_layout absent, id is
    // R.id.content_layout when the block is left, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
