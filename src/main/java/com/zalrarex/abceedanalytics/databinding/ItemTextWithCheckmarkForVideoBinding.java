/*
 * Binds the item_text_with_checkmark_for_video layout to the same two children that
 * ItemTextWithCheckmarkBinding uses, checkmark and tv_plan_detail, but inflates a different layout
 * resource. inflate creates the tree, and bind either returns both views or throws naming the
 * missing id.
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

public final class ItemTextWithCheckmarkForVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final TextView tvPlanDetail;

  private ItemTextWithCheckmarkForVideoBinding(@NonNull LinearLayout rootView,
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
  public static ItemTextWithCheckmarkForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithCheckmarkForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_text_with_checkmark_for_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithCheckmarkForVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Order matters only for the error: checkmark is checked before tv_plan_detail, so it is the
      // one reported when both are absent.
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

      // Reached only after both lookups succeed; the LinearLayout cast of the root happens here.
      return new ItemTextWithCheckmarkForVideoBinding((LinearLayout) rootView, checkmark,
          tvPlanDetail);
    }
    // Example: a layout lacking tv_plan_detail leaves id at R.id.tv_plan_detail, whose full name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
