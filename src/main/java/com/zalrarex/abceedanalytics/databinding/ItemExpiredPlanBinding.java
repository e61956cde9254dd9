/*
 * Binds the item_expired_plan layout, a ConstraintLayout root holding five TextViews for a plan
 * name and labelled start and end dates, to typed fields. Both inflate overloads go through bind,
 * which fills every field or throws, and itemExpiredPlan is the root itself rather than a
 * looked-up child.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemExpiredPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind, so it needs no lookup and cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout itemExpiredPlan;

  @NonNull
  public final TextView itemExpiredPlanEndDateLabel;

  @NonNull
  public final TextView itemExpiredPlanEndDateText;

  @NonNull
  public final TextView itemExpiredPlanName;

  @NonNull
  public final TextView itemExpiredPlanStartDateLabel;

  @NonNull
  public final TextView itemExpiredPlanStartDateText;

  private ItemExpiredPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemExpiredPlan,
      @NonNull TextView itemExpiredPlanEndDateLabel,
      @NonNull TextView itemExpiredPlanEndDateText, @NonNull TextView itemExpiredPlanName,
      @NonNull TextView itemExpiredPlanStartDateLabel,
      @NonNull TextView itemExpiredPlanStartDateText) {
    this.rootView = rootView;
    this.itemExpiredPlan = itemExpiredPlan;
    this.itemExpiredPlanEndDateLabel = itemExpiredPlanEndDateLabel;
    this.itemExpiredPlanEndDateText = itemExpiredPlanEndDateText;
    this.itemExpiredPlanName = itemExpiredPlanName;
    this.itemExpiredPlanStartDateLabel = itemExpiredPlanStartDateLabel;
    this.itemExpiredPlanStartDateText = itemExpiredPlanStartDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiredPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root. Attaching happens next with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expired_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any child is checked.
      ConstraintLayout itemExpiredPlan = (ConstraintLayout) rootView;

      // Lookup order is end label, end text, name, start label, start text. Because id is updated
      // before each lookup, a break leaves it naming the first view not found, even if later ones
      // are missing too.
      id = R.id.item_expired_plan_end_date_label;
      TextView itemExpiredPlanEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredPlanEndDateLabel == null) {
        break missingId;
      }

      id = R.id.item_expired_plan_end_date_text;
      TextView itemExpiredPlanEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredPlanEndDateText == null) {
        break missingId;
      }

      id = R.id.item_expired_plan_name;
      TextView itemExpiredPlanName = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredPlanName == null) {
        break missingId;
      }

      id = R.id.item_expired_plan_start_date_label;
      TextView itemExpiredPlanStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredPlanStartDateLabel == null) {
        break missingId;
      }

      id = R.id.item_expired_plan_start_date_text;
      TextView itemExpiredPlanStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredPlanStartDateText == null) {
        break missingId;
      }

      return new ItemExpiredPlanBinding((ConstraintLayout) rootView, itemExpiredPlan,
          itemExpiredPlanEndDateLabel, itemExpiredPlanEndDateText, itemExpiredPlanName,
          itemExpiredPlanStartDateLabel, itemExpiredPlanStartDateText);
    }
    // For example, with both date texts absent, the end-date text is checked first, so the message
    // names item_expired_plan_end_date_text only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
