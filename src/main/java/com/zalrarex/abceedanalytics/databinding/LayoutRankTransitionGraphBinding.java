/*
 * Wraps the rank transition graph layout, whose LinearLayout root is the only view the binding
 * exposes, under two names: getRoot and graphBase return the same object. No child lookups happen,
 * so bind only checks for null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutRankTransitionGraphBinding implements ViewBinding {
    public final LinearLayout graphBase;
    private final LinearLayout rootView;

    public static LayoutRankTransitionGraphBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutRankTransitionGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_rank_transition_graph, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutRankTransitionGraphBinding bind(View view) {
        // With no child lookups there is no id to report, so a null view is rejected here with a
        // fixed message instead of the missing-view form.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new LayoutRankTransitionGraphBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutRankTransitionGraphBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.graphBase = linearLayout2;
    }
}
