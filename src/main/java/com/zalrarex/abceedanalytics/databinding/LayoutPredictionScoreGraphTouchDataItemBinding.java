/*
 * Binds one item row of the touch-data panel: a dot image, a title text and a value text inside a
 * ConstraintLayout. inflate creates the row and delegates to bind, which checks the three children
 * in order and either returns a complete binding or throws naming the first one that is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutPredictionScoreGraphTouchDataItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView predictionScoreGraphTouchDataItemDot;

    @NonNull
    public final TextView predictionScoreGraphTouchDataItemTitle;

    @NonNull
    public final TextView predictionScoreGraphTouchDataItemValue;

    private LayoutPredictionScoreGraphTouchDataItemBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull ImageView predictionScoreGraphTouchDataItemDot, @NonNull TextView predictionScoreGraphTouchDataItemTitle,
                                                           @NonNull TextView predictionScoreGraphTouchDataItemValue) {
        this.rootView = rootView;
        this.predictionScoreGraphTouchDataItemDot = predictionScoreGraphTouchDataItemDot;
        this.predictionScoreGraphTouchDataItemTitle = predictionScoreGraphTouchDataItemTitle;
        this.predictionScoreGraphTouchDataItemValue = predictionScoreGraphTouchDataItemValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the row gets no container layout params, which can matter when it is
        // added to a container later by hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built for it. Attaching is done
        // separately below, so the returned root is always the row itself.
        View root = inflater.inflate(R.layout.layout_prediction_score_graph_touch_data_item, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictionScoreGraphTouchDataItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that after a miss it identifies the missing view for the
        // exception message.
        int id;
        missingId:
        {
            id = R.id.prediction_score_graph_touch_data_item_dot;
            // The dot must be an ImageView or a subclass; a child of another class with this ID
            // fails on assignment with a ClassCastException.
            ImageView predictionScoreGraphTouchDataItemDot = ViewBindings.findChildViewById(rootView, id);
            if (predictionScoreGraphTouchDataItemDot != null) {
                id = R.id.prediction_score_graph_touch_data_item_title;
                TextView predictionScoreGraphTouchDataItemTitle = ViewBindings.findChildViewById(rootView, id);
                if (predictionScoreGraphTouchDataItemTitle != null) {
                    id = R.id.prediction_score_graph_touch_data_item_value;
                    TextView predictionScoreGraphTouchDataItemValue = ViewBindings.findChildViewById(rootView, id);
                    if (predictionScoreGraphTouchDataItemValue != null) {
                        // The root is cast to ConstraintLayout, so binding a row whose root is
                        // another type fails here.
                        return new LayoutPredictionScoreGraphTouchDataItemBinding((ConstraintLayout) rootView,
                                predictionScoreGraphTouchDataItemDot, predictionScoreGraphTouchDataItemTitle,
                                predictionScoreGraphTouchDataItemValue);
                    }
                    // Reached when only the value text is missing. A missing dot or title leaves
                    // the block by running past the end of its if.
                    break missingId;
                }
            }
        }
        // For example, with the title absent, id holds
        // prediction_score_graph_touch_data_item_title, and its full resource name appears in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
