/*
 * Binds the item_guideline_rules layout, a ConstraintLayout holding a single TextView. Both
 * inflate methods end in bind, which needs no labeled block because only one lookup can fail.
 */
package com.sdk.getidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.getidlib.R;

public final class ItemGuidelineRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuidelineRule;

  private ItemGuidelineRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuidelineRule) {
    this.rootView = rootView;
    this.tvGuidelineRule = tvGuidelineRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidelineRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidelineRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root takes layout params from the parent without
    // being added to it. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_guideline_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidelineRulesBinding bind(@NonNull View rootView) {
    // With a single child, the ID is already known at the point of failure, so the check throws
    // directly instead of breaking out of a block.
    int id = R.id.tv_guideline_rule;
    TextView tvGuidelineRule = ViewBindings.findChildViewById(rootView, id);
    if (tvGuidelineRule == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemGuidelineRulesBinding((ConstraintLayout) rootView, tvGuidelineRule);
  }
}
