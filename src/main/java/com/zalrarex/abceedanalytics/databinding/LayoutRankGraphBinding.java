/*
 * Binds the rank graph layout to typed fields: a ConstraintLayout root that holds a bar graph
 * container and three text views for the goal, label and score. bind casts the root first, then
 * looks up the four child ids in order. It throws on the first missing one, naming it; otherwise
 * the private constructor stores the views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutRankGraphBinding implements ViewBinding {
    /**
     * Same object as rootView; bind passes the cast root for both fields instead of looking this
     * one up by id.
     */
    public final ConstraintLayout baseFrame;
    public final LinearLayout rankGraphBarGraphContainer;
    public final TextView rankGraphGoal;
    public final TextView rankGraphLabel;
    public final TextView rankGraphScore;
    private final ConstraintLayout rootView;

    public static LayoutRankGraphBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching by hand after inflating keeps the inflated root as the bound view. When z is true,
     * viewGroup must not be null.
     */
    public static LayoutRankGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_rank_graph, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutRankGraphBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type fails with a
        // ClassCastException before the missing-view check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.rank_graph_bar_graph_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.rank_graph_goal;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.rank_graph_label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.rank_graph_score;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        return new LayoutRankGraphBinding(constraintLayout, constraintLayout, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only if a lookup returned null, and i holds that lookup's id. For example, it
        // holds rank_graph_score when the first three views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind creates instances and every field is non-null.
     */
    private LayoutRankGraphBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.baseFrame = constraintLayout2;
        this.rankGraphBarGraphContainer = linearLayout;
        this.rankGraphGoal = textView;
        this.rankGraphLabel = textView2;
        this.rankGraphScore = textView3;
    }
}
