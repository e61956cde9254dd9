/*
 * Binds the item_text_with_checkmark layout, a LinearLayout root holding an AppCompatImageView
 * with id checkmark and a TextView with id tv_plan_detail. inflate builds the tree, and bind
 * checks both children, returning a binding only when both exist.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalrarex.abceedanalytics.R;

public final class ItemTextWithCheckmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final TextView tvPlanDetail;

  private ItemTextWithCheckmarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkmark, @NonNull TextView tvPlanDetail) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.tvPlanDetail = tvPlanDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_text_with_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithCheckmarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // checkmark is checked first, so if both children are missing the message names checkmark,
      // not tv_plan_detail.
      id = R.id.checkmark;
      AppCompatImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail;
      TextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ItemTextWithCheckmarkBinding((LinearLayout) rootView, checkmark, tvPlanDetail);
    }
    // id holds whichever lookup broke out of the block; getResourceName expands it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
