/*
 * Binds the item_subscription_plan_yearly_v2 layout: the same six views that
 * ItemSubscriptionPlanV2Binding exposes, plus subscriptionPlanYearlyContainer, a ConstraintLayout
 * inside the LinearLayoutCompat root. inflate creates the view tree and routes it through bind.
 * bind resolves the seven children one after another and throws a NullPointerException naming the
 * first missing ID, so any returned binding has no null field. getRoot returns the root for
 * callers that place the item in a container.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionPlanYearlyV2Binding implements ViewBinding {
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

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Looked up last in bind; it is found among the root's descendants, so it is a separate view
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout subscriptionPlanYearlyContainer;

    /**
     * Called only from bind, once all seven lookups have succeeded.
     */
    private ItemSubscriptionPlanYearlyV2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView discountRate, @NonNull TextView monthlyPrice, @NonNull TextView planName, @NonNull TextView prePrice, @NonNull TextView price, @NonNull ConstraintLayout subscriptionPlanYearlyContainer) {
        this.rootView = rootView;
        this.contractAvailablePeriodLbl = appCompatTextView;
        this.discountRate = discountRate;
        this.monthlyPrice = monthlyPrice;
        this.planName = planName;
        this.prePrice = prePrice;
        this.price = price;
        this.subscriptionPlanYearlyContainer = subscriptionPlanYearlyContainer;
    }

    @NonNull
    public static ItemSubscriptionPlanYearlyV2Binding bind(@NonNull View view) {
        // id follows the current lookup. If subscriptionPlanYearlyContainer is the only view
        // missing, six checks pass and the exception reports R.id.subscriptionPlanYearlyContainer.
        int id = R.id.contractAvailablePeriodLbl;
        // The view must be an AppCompatTextView at runtime, or this cast throws ClassCastException
        // before any null check.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.contractAvailablePeriodLbl);
        if (appCompatTextView != null) {
            id = R.id.discountRate;
            TextView discountRate = (TextView) ViewBindings.findChildViewById(view, R.id.discountRate);
            if (discountRate != null) {
                id = R.id.monthlyPrice;
                TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(view, R.id.monthlyPrice);
                if (monthlyPrice != null) {
                    id = R.id.planName;
                    TextView planName = (TextView) ViewBindings.findChildViewById(view, R.id.planName);
                    if (planName != null) {
                        id = R.id.prePrice;
                        TextView prePrice = (TextView) ViewBindings.findChildViewById(view, R.id.prePrice);
                        if (prePrice != null) {
                            id = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                            if (price != null) {
                                id = R.id.subscriptionPlanYearlyContainer;
                                ConstraintLayout subscriptionPlanYearlyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.subscriptionPlanYearlyContainer);
                                if (subscriptionPlanYearlyContainer != null) {
                                    // Every required child exists; the root must be a
                                    // LinearLayoutCompat for this cast to succeed.
                                    return new ItemSubscriptionPlanYearlyV2Binding((LinearLayoutCompat) view, appCompatTextView, discountRate, monthlyPrice, planName, prePrice, price, subscriptionPlanYearlyContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup; the message names the resource for the last id
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSubscriptionPlanYearlyV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached and without a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubscriptionPlanYearlyV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against viewGroup to get layout parameters but keeps the view detached, so the
        // returned view is the item root that bind expects; attachment follows only when it is
        // requested.
        View inflate = layoutInflater.inflate(R.layout.item_subscription_plan_yearly_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
