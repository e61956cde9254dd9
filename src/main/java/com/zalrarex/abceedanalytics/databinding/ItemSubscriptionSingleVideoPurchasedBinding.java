/*
 * Binds the item_subscription_single_video_purchased layout, which has a single required child,
 * label, under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * either returns a binding holding label or throws a NullPointerException naming R.id.label.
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

public final class ItemSubscriptionSingleVideoPurchasedBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter named priceLabel is stored in the label field.
     */
    private ItemSubscriptionSingleVideoPurchasedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView priceLabel) {
        this.rootView = constraintLayout;
        this.label = priceLabel;
    }

    @NonNull
    public static ItemSubscriptionSingleVideoPurchasedBinding bind(@NonNull View view) {
        // With only one lookup no id variable is needed; the exception below names R.id.label
        // directly.
        TextView priceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (priceLabel != null) {
            return new ItemSubscriptionSingleVideoPurchasedBinding((ConstraintLayout) view, priceLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label)));
    }

    @NonNull
    public static ItemSubscriptionSingleVideoPurchasedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ItemSubscriptionSingleVideoPurchasedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the parent only for layout parameters; the view is added to it afterwards when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_subscription_single_video_purchased, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
