/*
 * Binds the prediction score rank graph layout: a LinearLayout that contains the bar graph, plus
 * text views for the goal, the label and the score. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order and throws a NullPointerException naming the first
 * missing one. A returned instance always has all four fields set, and none of them can be
 * reassigned.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutPredictionScoreRankGraphBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the view with this ID in the layout must be a LinearLayout or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout predictionScoreRankGraphBarGraphContainer;

    @NonNull
    public final TextView predictionScoreRankGraphGoal;

    @NonNull
    public final TextView predictionScoreRankGraphLabel;

    @NonNull
    public final TextView predictionScoreRankGraphScore;

    private LayoutPredictionScoreRankGraphBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull LinearLayout predictionScoreRankGraphBarGraphContainer, @NonNull TextView predictionScoreRankGraphGoal,
                                                  @NonNull TextView predictionScoreRankGraphLabel, @NonNull TextView predictionScoreRankGraphScore) {
        this.rootView = rootView;
        this.predictionScoreRankGraphBarGraphContainer = predictionScoreRankGraphBarGraphContainer;
        this.predictionScoreRankGraphGoal = predictionScoreRankGraphGoal;
        this.predictionScoreRankGraphLabel = predictionScoreRankGraphLabel;
        this.predictionScoreRankGraphScore = predictionScoreRankGraphScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictionScoreRankGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictionScoreRankGraphBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can create matching layout params. attachToRoot
        // stays false so the inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.layout_prediction_score_rank_graph, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictionScoreRankGraphBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so a failed lookup leaves it naming the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.prediction_score_rank_graph_bar_graph_container;
            // The lookups run container, goal, label, score. The first one missing in that order
            // is the one reported.
            LinearLayout predictionScoreRankGraphBarGraphContainer = ViewBindings.findChildViewById(rootView, id);
            if (predictionScoreRankGraphBarGraphContainer != null) {
                id = R.id.prediction_score_rank_graph_goal;
                TextView predictionScoreRankGraphGoal = ViewBindings.findChildViewById(rootView, id);
                if (predictionScoreRankGraphGoal != null) {
                    id = R.id.prediction_score_rank_graph_label;
                    TextView predictionScoreRankGraphLabel = ViewBindings.findChildViewById(rootView, id);
                    if (predictionScoreRankGraphLabel != null) {
                        id = R.id.prediction_score_rank_graph_score;
                        TextView predictionScoreRankGraphScore = ViewBindings.findChildViewById(rootView, id);
                        if (predictionScoreRankGraphScore != null) {
                            // The root must be a ConstraintLayout because of this cast.
                            return new LayoutPredictionScoreRankGraphBinding((ConstraintLayout) rootView,
                                    predictionScoreRankGraphBarGraphContainer, predictionScoreRankGraphGoal,
                                    predictionScoreRankGraphLabel, predictionScoreRankGraphScore);
                        }
                        // Reached when only the score text is missing. Earlier misses exit the
                        // labeled block by running past its end.
                        break missingId;
                    }
                }
            }
        }
        // Each failure path ends here, and the message uses the full resource name of the missing
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
