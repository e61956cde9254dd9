/*
 * Binds the rate result layout to typed fields: a ConstraintLayout root holding fail and success
 * views, a loading progress bar, a retry button, two texts and two custom graph views. Both
 * inflate paths end in bind, which looks up eight child ids in order and throws on the first
 * missing one. Otherwise bind hands them, with the root, to the private constructor. The root is
 * stored twice, as rootView and as layoutRateResultView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedHorizontalBarGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView;

public final class LayoutRateResultViewBinding implements ViewBinding {
    public final RelativeLayout failView;
    /**
     * Not looked up by id: it is the root itself, so it is the same object that getRoot returns.
     */
    public final ConstraintLayout layoutRateResultView;
    /**
     * This and rankGraph are project view classes. The casts in bind require the layout to declare
     * these types, or subclasses of them, at those ids; otherwise binding fails with a
     * ClassCastException.
     */
    public final RoundedHorizontalBarGraphView pointBarGraph;
    public final ProgressBar progressBarLoading;
    public final RankGraphView rankGraph;
    public final TextView retryButton;
    public final TextView secondText;
    public final LinearLayout successView;
    public final TextView topText;
    private final ConstraintLayout rootView;

    public static LayoutRateResultViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup while attachToRoot is false lets the inflater derive layout params from
     * the parent, and attaching afterwards keeps the inflated root as the bound view. If z is true
     * and viewGroup is null, addView throws.
     */
    public static LayoutRateResultViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_rate_result_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order is fail_view first, then the root cast, then the remaining seven lookups. i is
     * reset before each lookup so the exception names whichever id was absent.
     */
    public static LayoutRateResultViewBinding bind(View view) {
        int i = R.id.fail_view;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            // The root is cast only after fail_view is found. If fail_view is missing, the
            // missing-view error is thrown even when the root has the wrong type.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.point_bar_graph;
            RoundedHorizontalBarGraphView roundedHorizontalBarGraphView = (RoundedHorizontalBarGraphView) ViewBindings.findChildViewById(view, i);
            if (roundedHorizontalBarGraphView != null) {
                i = R.id.progress_bar_loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = R.id.rank_graph;
                    RankGraphView rankGraphView = (RankGraphView) ViewBindings.findChildViewById(view, i);
                    if (rankGraphView != null) {
                        i = R.id.retry_button;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.second_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.success_view;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.top_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        return new LayoutRateResultViewBinding(constraintLayout, relativeLayout, constraintLayout, roundedHorizontalBarGraphView, progressBar, rankGraphView, textView, textView2, linearLayout, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every child up to second_text is found but success_view is not, i equals
        // R.id.success_view and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root arrives as both the first and the third argument, which is why rootView and
     * layoutRateResultView refer to the same object.
     */
    private LayoutRateResultViewBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, RoundedHorizontalBarGraphView roundedHorizontalBarGraphView, ProgressBar progressBar, RankGraphView rankGraphView, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3) {
        this.rootView = constraintLayout;
        this.failView = relativeLayout;
        this.layoutRateResultView = constraintLayout2;
        this.pointBarGraph = roundedHorizontalBarGraphView;
        this.progressBarLoading = progressBar;
        this.rankGraph = rankGraphView;
        this.retryButton = textView;
        this.secondText = textView2;
        this.successView = linearLayout;
        this.topText = textView3;
    }
}
