/*
 * Binds the views of a titled horizontal bar-graph layout: a RoundedHorizontalBarGraphView plus
 * text views for a rank title, a rank value and a target value. Callers either inflate the layout
 * with one of the inflate overloads or bind a view that already exists. Both paths end in bind,
 * which looks up the four children in order and throws a NullPointerException naming the first one
 * it cannot find. A successful bind yields an instance whose public fields are final and non-null.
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
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedHorizontalBarGraphView;

public final class LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the layout's root element must be of that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedHorizontalBarGraphView layoutPredictionScoreAnimatedTitledGraph;

    @NonNull
    public final TextView layoutPredictionScoreAnimatedTitledRankTitle;

    @NonNull
    public final TextView layoutPredictionScoreAnimatedTitledRankValue;

    @NonNull
    public final TextView layoutPredictionScoreAnimatedTitledTargetValue;

    /**
     * Private, so the only way to get an instance is through bind, after all four lookups have
     * succeeded.
     */
    private LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding(@NonNull ConstraintLayout rootView,
                                                                      @NonNull RoundedHorizontalBarGraphView layoutPredictionScoreAnimatedTitledGraph, @NonNull TextView layoutPredictionScoreAnimatedTitledRankTitle,
                                                                      @NonNull TextView layoutPredictionScoreAnimatedTitledRankValue, @NonNull TextView layoutPredictionScoreAnimatedTitledTargetValue) {
        this.rootView = rootView;
        this.layoutPredictionScoreAnimatedTitledGraph = layoutPredictionScoreAnimatedTitledGraph;
        this.layoutPredictionScoreAnimatedTitledRankTitle = layoutPredictionScoreAnimatedTitledRankTitle;
        this.layoutPredictionScoreAnimatedTitledRankValue = layoutPredictionScoreAnimatedTitledRankValue;
        this.layoutPredictionScoreAnimatedTitledTargetValue = layoutPredictionScoreAnimatedTitledTargetValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built for it. attachToRoot is false so
        // the inflated root is returned, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.layout_prediction_score_animated_titled_horizontal_graph, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so after a miss the variable names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.layout_prediction_score_animated_titled_graph;
            // If the child with this ID is of a different class, assigning it to this type fails
            // with a ClassCastException, not with the missing-view exception.
            RoundedHorizontalBarGraphView layoutPredictionScoreAnimatedTitledGraph = ViewBindings.findChildViewById(rootView, id);
            if (layoutPredictionScoreAnimatedTitledGraph != null) {
                id = R.id.layout_prediction_score_animated_titled_rank_title;
                TextView layoutPredictionScoreAnimatedTitledRankTitle = ViewBindings.findChildViewById(rootView, id);
                if (layoutPredictionScoreAnimatedTitledRankTitle != null) {
                    id = R.id.layout_prediction_score_animated_titled_rank_value;
                    TextView layoutPredictionScoreAnimatedTitledRankValue = ViewBindings.findChildViewById(rootView, id);
                    if (layoutPredictionScoreAnimatedTitledRankValue != null) {
                        id = R.id.layout_prediction_score_animated_titled_target_value;
                        TextView layoutPredictionScoreAnimatedTitledTargetValue = ViewBindings.findChildViewById(rootView, id);
                        if (layoutPredictionScoreAnimatedTitledTargetValue != null) {
                            return new LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding((ConstraintLayout) rootView,
                                    layoutPredictionScoreAnimatedTitledGraph, layoutPredictionScoreAnimatedTitledRankTitle,
                                    layoutPredictionScoreAnimatedTitledRankValue, layoutPredictionScoreAnimatedTitledTargetValue);
                        }
                        // Reached only when the target value text is missing. Misses further out
                        // leave the labeled block by running past its end.
                        break missingId;
                    }
                }
            }
        }
        // Every failure ends here, and the message carries the resource name of the last ID tried,
        // which is the one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
