/*
 * Holds the label and price text views of the item_subscription_single_video layout under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which finds label
 * and then price, and throws a NullPointerException naming the first one that is absent.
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

public final class ItemSubscriptionSingleVideoBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView price;

    private ItemSubscriptionSingleVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView label, @NonNull TextView price) {
        this.rootView = constraintLayout;
        this.label = label;
        this.price = price;
    }

    @NonNull
    public static ItemSubscriptionSingleVideoBinding bind(@NonNull View view) {
        // id starts at label and switches to price only after label is found, so a missing price
        // is reported as R.id.price.
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (label != null) {
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
            if (price != null) {
                // Both children were found; the root must be a ConstraintLayout or the cast throws
                // ClassCastException.
                return new ItemSubscriptionSingleVideoBinding((ConstraintLayout) view, label, price);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSubscriptionSingleVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubscriptionSingleVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent to get layout parameters but not attached, so bind receives the
        // item root; attachToParent then adds it to the parent.
        View inflate = layoutInflater.inflate(R.layout.item_subscription_single_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
