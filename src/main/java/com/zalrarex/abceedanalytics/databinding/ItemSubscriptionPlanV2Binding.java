/*
 * Gives typed access to the six views of the item_subscription_plan_v2 layout: a contract-period
 * label and five text views for the plan name and its prices. inflate builds the layout and passes
 * its root to bind. bind looks up each child in order and either returns a binding with every
 * field set or throws a NullPointerException naming the first missing ID.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionPlanV2Binding implements ViewBinding {
    /**
     * The view found under this ID must be an AppCompatTextView at runtime, or the cast in bind
     * throws ClassCastException.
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
     * Root of the inflated layout; bind casts the incoming view to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private ItemSubscriptionPlanV2Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView discountRate, @NonNull TextView monthlyPrice, @NonNull TextView planName, @NonNull TextView prePrice, @NonNull TextView price) {
        this.rootView = rootView;
        this.contractAvailablePeriodLbl = appCompatTextView;
        this.discountRate = discountRate;
        this.monthlyPrice = monthlyPrice;
        this.planName = planName;
        this.prePrice = prePrice;
        this.price = price;
    }

    @NonNull
    public static ItemSubscriptionPlanV2Binding bind(@NonNull View view) {
        // id is updated before each lookup so the failure message names the view that was missing.
        // If price alone is absent, every earlier check passes and id ends as R.id.price.
        int id = R.id.contractAvailablePeriodLbl;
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
                                // All six children were found; the root is cast to
                                // LinearLayoutCompat, which must match the layout's root type.
                                return new ItemSubscriptionPlanV2Binding((LinearLayoutCompat) view, appCompatTextView, discountRate, monthlyPrice, planName, prePrice, price);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSubscriptionPlanV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubscriptionPlanV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters, but attachment is deferred so that inflate
        // returns the item root, which is what bind must receive. When attachToParent is true the
        // root is then added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_subscription_plan_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
