/*
 * Binds the touch-data panel layout, which holds a PredictionScoreGraphTouchDataView and its title
 * TextView inside a ConstraintLayout. Besides the usual inflate and bind entry points, this bind
 * is called by LayoutPredictionLineGraphWithHeaderBinding on its included panel, so a missing
 * child here also stops the binding of that outer layout.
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
import com.zalrarex.abceedanalytics.presentation.learning.fields.view.PredictionScoreGraphTouchDataView;

public final class LayoutPredictionScoreGraphTouchDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PredictionScoreGraphTouchDataView predictionScoreGraphTouchData;

    @NonNull
    public final TextView predictionScoreGraphTouchDataTitle;

    private LayoutPredictionScoreGraphTouchDataBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull PredictionScoreGraphTouchDataView predictionScoreGraphTouchData,
                                                       @NonNull TextView predictionScoreGraphTouchDataTitle) {
        this.rootView = rootView;
        this.predictionScoreGraphTouchData = predictionScoreGraphTouchData;
        this.predictionScoreGraphTouchDataTitle = predictionScoreGraphTouchDataTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned. When attachToParent is true, it
        // is added to the parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_prediction_score_graph_touch_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so the message after the block can name the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.prediction_score_graph_touch_data;
            PredictionScoreGraphTouchDataView predictionScoreGraphTouchData = ViewBindings.findChildViewById(rootView, id);
            if (predictionScoreGraphTouchData != null) {
                id = R.id.prediction_score_graph_touch_data_title;
                TextView predictionScoreGraphTouchDataTitle = ViewBindings.findChildViewById(rootView, id);
                if (predictionScoreGraphTouchDataTitle != null) {
                    // When the panel comes from the line-graph layout, rootView is the included
                    // root, so that root must be a ConstraintLayout.
                    return new LayoutPredictionScoreGraphTouchDataBinding((ConstraintLayout) rootView,
                            predictionScoreGraphTouchData, predictionScoreGraphTouchDataTitle);
                }
                // Reached when the title is missing. A missing data view skips this and leaves the
                // block by running past its end.
                break missingId;
            }
        }
        // The message names the first missing ID in lookup order: the data view before the title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
