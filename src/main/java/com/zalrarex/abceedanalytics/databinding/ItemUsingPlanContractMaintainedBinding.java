/*
 * Gives code typed references to the root, labels, spacer and underline views and barrier of the
 * item_using_plan_contract_maintained layout, so they need no repeated lookups. Both inflate
 * methods build the view tree and hand its root to bind. bind resolves each required child by id,
 * in a fixed order, and wraps them in an immutable holder; it can also be called on a view that
 * was already inflated. A missing child stops binding with a NullPointerException that names its
 * id, so the ids and view types here must match the layout file.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemUsingPlanContractMaintainedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * itemUsingPlanContractMaintained.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeAmountHeaderLbl;

  @NonNull
  public final TextView chargeAmountLbl;

  @NonNull
  public final View chargeAmountMargin;

  @NonNull
  public final View chargeAmountUnderLine;

  /**
   * Not found by a child lookup: bind puts a cast of rootView itself in this field, so it always
   * refers to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemUsingPlanContractMaintained;

  @NonNull
  public final Barrier planDetailBarrier;

  @NonNull
  public final TextView planTitleLbl;

  @NonNull
  public final TextView purchasePlatformLbl;

  @NonNull
  public final TextView updateDateHeaderLbl;

  @NonNull
  public final TextView updateDateLbl;

  @NonNull
  public final View updateDateMargin;

  @NonNull
  public final View updateDateUnderLine;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ItemUsingPlanContractMaintainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeAmountHeaderLbl, @NonNull TextView chargeAmountLbl,
      @NonNull View chargeAmountMargin, @NonNull View chargeAmountUnderLine,
      @NonNull ConstraintLayout itemUsingPlanContractMaintained, @NonNull Barrier planDetailBarrier,
      @NonNull TextView planTitleLbl, @NonNull TextView purchasePlatformLbl,
      @NonNull TextView updateDateHeaderLbl, @NonNull TextView updateDateLbl,
      @NonNull View updateDateMargin, @NonNull View updateDateUnderLine) {
    this.rootView = rootView;
    this.chargeAmountHeaderLbl = chargeAmountHeaderLbl;
    this.chargeAmountLbl = chargeAmountLbl;
    this.chargeAmountMargin = chargeAmountMargin;
    this.chargeAmountUnderLine = chargeAmountUnderLine;
    this.itemUsingPlanContractMaintained = itemUsingPlanContractMaintained;
    this.planDetailBarrier = planDetailBarrier;
    this.planTitleLbl = planTitleLbl;
    this.purchasePlatformLbl = purchasePlatformLbl;
    this.updateDateHeaderLbl = updateDateHeaderLbl;
    this.updateDateLbl = updateDateLbl;
    this.updateDateMargin = updateDateMargin;
    this.updateDateUnderLine = updateDateUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemUsingPlanContractMaintainedBinding} from the provided {@link LayoutInflater}.
   */
  @NonNull
  public static ItemUsingPlanContractMaintainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemUsingPlanContractMaintainedBinding} from the provided {@link LayoutInflater}
   * and parent ViewGroup.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated layout will be attached to
   * {@code parent}.  Even if {@code attachToParent} is {@code false}, the LayoutParams are still
   * used to create the root view if {@code parent} is non-null.
   */
  @NonNull
  public static ItemUsingPlanContractMaintainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the inflater build layout params for
    // the root, and attaching separately below means bind receives the layout root instead of the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_using_plan_contract_maintained, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to the corresponding
   * {@link ItemUsingPlanContractMaintainedBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemUsingPlanContractMaintainedBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id of the first view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after the block, while full
    // success returns from inside it.
    missingId: {
      id = R.id.chargeAmountHeaderLbl;
      TextView chargeAmountHeaderLbl = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountHeaderLbl == null) {
        break missingId;
      }

      id = R.id.chargeAmountLbl;
      TextView chargeAmountLbl = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountLbl == null) {
        break missingId;
      }

      id = R.id.chargeAmountMargin;
      View chargeAmountMargin = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountMargin == null) {
        break missingId;
      }

      id = R.id.chargeAmountUnderLine;
      View chargeAmountUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountUnderLine == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks only among
      // descendants, so the root is taken by cast; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout itemUsingPlanContractMaintained = (ConstraintLayout) rootView;

      id = R.id.planDetailBarrier;
      Barrier planDetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (planDetailBarrier == null) {
        break missingId;
      }

      id = R.id.planTitleLbl;
      TextView planTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (planTitleLbl == null) {
        break missingId;
      }

      id = R.id.purchasePlatformLbl;
      TextView purchasePlatformLbl = ViewBindings.findChildViewById(rootView, id);
      if (purchasePlatformLbl == null) {
        break missingId;
      }

      id = R.id.updateDateHeaderLbl;
      TextView updateDateHeaderLbl = ViewBindings.findChildViewById(rootView, id);
      if (updateDateHeaderLbl == null) {
        break missingId;
      }

      id = R.id.updateDateLbl;
      TextView updateDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (updateDateLbl == null) {
        break missingId;
      }

      id = R.id.updateDateMargin;
      View updateDateMargin = ViewBindings.findChildViewById(rootView, id);
      if (updateDateMargin == null) {
        break missingId;
      }

      id = R.id.updateDateUnderLine;
      View updateDateUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (updateDateUnderLine == null) {
        break missingId;
      }

      return new ItemUsingPlanContractMaintainedBinding((ConstraintLayout) rootView,
          chargeAmountHeaderLbl, chargeAmountLbl, chargeAmountMargin, chargeAmountUnderLine,
          itemUsingPlanContractMaintained, planDetailBarrier, planTitleLbl, purchasePlatformLbl,
          updateDateHeaderLbl, updateDateLbl, updateDateMargin, updateDateUnderLine);
    }
    // Reached only through a break. For example, if chargeAmountLbl is absent, id here is
    // R.id.chargeAmountLbl and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
