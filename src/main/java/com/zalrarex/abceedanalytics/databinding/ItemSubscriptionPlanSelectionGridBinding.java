/*
 * Holds typed references to the views of the item_subscription_plan_selection_grid layout, so
 * callers avoid repeated ID lookups and casts. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that is already
 * inflated. bind resolves each required child in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding has every field set. The root view is
 * kept private and is exposed through getRoot.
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

public final class ItemSubscriptionPlanSelectionGridBinding implements ViewBinding {
    /**
     * Found by a lookup among the root's descendants, so it is a separate view from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout itemSubscriptionPlanSelectionGrid;

    /**
     * The inflated layout's root, typed as ConstraintLayout because bind casts the view it
     * receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectionBasePriceLbl;

    @NonNull
    public final TextView selectionDiscountLbl;

    @NonNull
    public final TextView selectionPriceLbl;

    @NonNull
    public final TextView selectionPriceLowerUnitLbl;

    @NonNull
    public final TextView selectionSelectedLbl;

    @NonNull
    public final TextView selectionTitleLbl;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. Parameter
     * names differ from field names: priceLabel is stored as selectionPriceLowerUnitLbl, not as
     * selectionPriceLbl.
     */
    private ItemSubscriptionPlanSelectionGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView basePriceLabel, @NonNull TextView discountLabel, @NonNull TextView selectionPriceLabel, @NonNull TextView priceLabel, @NonNull TextView selectedLabel, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.itemSubscriptionPlanSelectionGrid = constraintLayout;
        this.selectionBasePriceLbl = basePriceLabel;
        this.selectionDiscountLbl = discountLabel;
        this.selectionPriceLbl = selectionPriceLabel;
        this.selectionPriceLowerUnitLbl = priceLabel;
        this.selectionSelectedLbl = selectedLabel;
        this.selectionTitleLbl = titleLabel;
    }

    @NonNull
    public static ItemSubscriptionPlanSelectionGridBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view. For example, if selectionDiscountLbl is absent, the chain stops
        // there with id set to R.id.selectionDiscountLbl.
        int id = R.id.itemSubscriptionPlanSelectionGrid;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.itemSubscriptionPlanSelectionGrid);
        if (constraintLayout != null) {
            id = R.id.selectionBasePriceLbl;
            TextView basePriceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionBasePriceLbl);
            if (basePriceLabel != null) {
                id = R.id.selectionDiscountLbl;
                TextView discountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionDiscountLbl);
                if (discountLabel != null) {
                    id = R.id.selectionPriceLbl;
                    TextView selectionPriceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionPriceLbl);
                    if (selectionPriceLabel != null) {
                        id = R.id.selectionPriceLowerUnitLbl;
                        TextView priceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionPriceLowerUnitLbl);
                        if (priceLabel != null) {
                            id = R.id.selectionSelectedLbl;
                            TextView selectedLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionSelectedLbl);
                            if (selectedLabel != null) {
                                id = R.id.selectionTitleLbl;
                                TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.selectionTitleLbl);
                                if (titleLabel != null) {
                                    // Reaching here means all six children were found; the root
                                    // itself must be a ConstraintLayout or the cast throws
                                    // ClassCastException.
                                    return new ItemSubscriptionPlanSelectionGridBinding((ConstraintLayout) view, constraintLayout, basePriceLabel, discountLabel, selectionPriceLabel, priceLabel, selectedLabel, titleLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSubscriptionPlanSelectionGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ItemSubscriptionPlanSelectionGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters suited to it, while
        // attachToRoot false makes inflate return the item's own root rather than the parent,
        // which is the view bind needs.
        View inflate = layoutInflater.inflate(R.layout.item_subscription_plan_selection_grid, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true the parent must
            // be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
