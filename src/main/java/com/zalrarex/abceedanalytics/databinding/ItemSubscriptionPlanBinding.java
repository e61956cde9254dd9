/*
 * Gives typed access to an inflated subscription plan row whose root is a LinearLayoutCompat. Its
 * required children are six text views for the period label, discount rate, monthly price, plan
 * name, previous price and price, plus two ConstraintLayout Barrier views. inflate creates the
 * tree from item_subscription_plan and passes the root to bind. bind looks up the eight ids in
 * field order and throws with the name of the first one missing. The root is cast only after all
 * eight are found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView contractAvailablePeriodLbl;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final TextView price;

  /**
   * A Barrier is a ConstraintLayout helper view. It is still a required lookup here, so the layout
   * must give it this id or bind fails.
   */
  @NonNull
  public final Barrier proSubContractPlanDiscountBarrier;

  /**
   * Checked last in bind; its absence is reported only when the other seven children were all
   * found.
   */
  @NonNull
  public final Barrier proSubContractPlanPriceBarrier;

  private ItemSubscriptionPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contractAvailablePeriodLbl, @NonNull TextView discountRate,
      @NonNull TextView monthlyPrice, @NonNull TextView planName, @NonNull TextView prePrice,
      @NonNull TextView price, @NonNull Barrier proSubContractPlanDiscountBarrier,
      @NonNull Barrier proSubContractPlanPriceBarrier) {
    this.rootView = rootView;
    this.contractAvailablePeriodLbl = contractAvailablePeriodLbl;
    this.discountRate = discountRate;
    this.monthlyPrice = monthlyPrice;
    this.planName = planName;
    this.prePrice = prePrice;
    this.price = price;
    this.proSubContractPlanDiscountBarrier = proSubContractPlanDiscountBarrier;
    this.proSubContractPlanPriceBarrier = proSubContractPlanPriceBarrier;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat stored by the constructor, the one view that bind casts
    // rather than searches for.
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params and returns
    // the row itself. The explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contract_available_period_lbl;
      // The cast needs an AppCompatTextView. A plain TextView under this id throws
      // ClassCastException.
      AppCompatTextView contractAvailablePeriodLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contractAvailablePeriodLbl == null) {
        break missingId;
      }

      id = R.id.discount_rate;
      TextView discountRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.pre_price;
      TextView prePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prePrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pro_sub_contract_plan_discount_barrier;
      // Found by id like the text views. A missing barrier raises the same NullPointerException,
      // naming the barrier.
      Barrier proSubContractPlanDiscountBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (proSubContractPlanDiscountBarrier == null) {
        break missingId;
      }

      id = R.id.pro_sub_contract_plan_price_barrier;
      Barrier proSubContractPlanPriceBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (proSubContractPlanPriceBarrier == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child lookup succeeded. A root of
      // another type fails here with ClassCastException.
      return new ItemSubscriptionPlanBinding((LinearLayoutCompat) rootView,
          contractAvailablePeriodLbl, discountRate, monthlyPrice, planName, prePrice, price,
          proSubContractPlanDiscountBarrier, proSubContractPlanPriceBarrier);
    }
    // Example: if price and both barriers are missing, price is checked sixth and the barriers
    // seventh and eighth. id holds price's id, so only price is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
