/*
 * Wraps a layout whose root is a single TextView and exposes it through getRoot. Both inflate
 * overloads end in bind, which wraps whatever view it is handed without searching for children.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemModeReviewSelectionSpinnerBinding implements ViewBinding {
    private final TextView rootView;

    public static ItemModeReviewSelectionSpinnerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemModeReviewSelectionSpinnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the new view;
        // attaching is left to the flag, so viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_mode_review_selection_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemModeReviewSelectionSpinnerBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a view that is not a
     * TextView fails the cast.
     */
    public static ItemModeReviewSelectionSpinnerBinding bind(View view) {
        if (view != null) {
            return new ItemModeReviewSelectionSpinnerBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
