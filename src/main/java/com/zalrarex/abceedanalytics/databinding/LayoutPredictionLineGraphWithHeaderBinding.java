/*
 * Holds typed references to the views of the prediction line-graph layout with a header, so
 * callers can reach the date-range spinner, the legend dots and texts, the line graph and a nested
 * touch-data panel without looking each one up. Both inflate overloads end in bind, which resolves
 * every required child ID in a fixed order, builds one instance and throws if any child is absent.
 * The nested panel is handed to LayoutPredictionScoreGraphTouchDataBinding.bind, so a single bind
 * call here also checks that panel's own children. Every reference is final and set once in the
 * private constructor, so a binding never changes after it is created.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.graph.LineGraphView;

public final class LayoutPredictionLineGraphWithHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's
     * root element must be that type or bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Spinner fragmentPredicationScoreGraphDateRange;

    @NonNull
    public final ConstraintLayout fragmentPredicationScoreGraphHints;

    @NonNull
    public final AppCompatTextView fragmentPredicationScoreGraphTitle;

    @NonNull
    public final View fragmentPredicationScoreListeningDot;

    @NonNull
    public final TextView fragmentPredicationScoreListeningText;

    @NonNull
    public final View fragmentPredicationScoreReadingDot;

    @NonNull
    public final View fragmentPredicationScoreTotalDot;

    @NonNull
    public final TextView fragmentPredicationScoreTotalText;

    @NonNull
    public final LineGraphView fragmentPredictionScoreGraph;

    /**
     * This is not a raw view but the binding of the included touch-data layout. Its own public
     * fields reach the panel's data view and title.
     */
    @NonNull
    public final LayoutPredictionScoreGraphTouchDataBinding predictionScoreGraphTouchLayout;

    /**
     * The constructor is private, so instances come only from bind, which passes each argument
     * only after finding it non-null.
     */
    private LayoutPredictionLineGraphWithHeaderBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull Spinner fragmentPredicationScoreGraphDateRange, @NonNull ConstraintLayout fragmentPredicationScoreGraphHints,
                                                       @NonNull AppCompatTextView fragmentPredicationScoreGraphTitle,
                                                       @NonNull View fragmentPredicationScoreListeningDot, @NonNull TextView fragmentPredicationScoreListeningText,
                                                       @NonNull View fragmentPredicationScoreReadingDot, @NonNull View fragmentPredicationScoreTotalDot,
                                                       @NonNull TextView fragmentPredicationScoreTotalText, @NonNull LineGraphView fragmentPredictionScoreGraph,
                                                       @NonNull LayoutPredictionScoreGraphTouchDataBinding predictionScoreGraphTouchLayout) {
        this.rootView = rootView;
        this.fragmentPredicationScoreGraphDateRange = fragmentPredicationScoreGraphDateRange;
        this.fragmentPredicationScoreGraphHints = fragmentPredicationScoreGraphHints;
        this.fragmentPredicationScoreGraphTitle = fragmentPredicationScoreGraphTitle;
        this.fragmentPredicationScoreListeningDot = fragmentPredicationScoreListeningDot;
        this.fragmentPredicationScoreListeningText = fragmentPredicationScoreListeningText;
        this.fragmentPredicationScoreReadingDot = fragmentPredicationScoreReadingDot;
        this.fragmentPredicationScoreTotalDot = fragmentPredicationScoreTotalDot;
        this.fragmentPredicationScoreTotalText = fragmentPredicationScoreTotalText;
        this.fragmentPredictionScoreGraph = fragmentPredictionScoreGraph;
        this.predictionScoreGraphTouchLayout = predictionScoreGraphTouchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictionLineGraphWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictionLineGraphWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params that suit it.
        // attachToRoot stays false so that the inflated root itself is returned rather than the
        // parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_prediction_line_graph_with_header, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictionLineGraphWithHeaderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one lookup fails it still holds the missing view's
        // ID, and the throw after the block can name that view.
        int id;
        // A failed check leaves this labeled block, either by running past the end of the nested
        // ifs or by the explicit break, and reaches the throw. Only a full success returns from
        // inside the block.
        missingId:
        {
            id = R.id.fragment_predication_score_graph_date_range;
            // findChildViewById searches the descendants of rootView. The checks run in this
            // order, so if two views are absent, the first one in this order is the one reported.
            Spinner fragmentPredicationScoreGraphDateRange = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPredicationScoreGraphDateRange != null) {
                id = R.id.fragment_predication_score_graph_hints;
                ConstraintLayout fragmentPredicationScoreGraphHints = ViewBindings.findChildViewById(rootView, id);
                if (fragmentPredicationScoreGraphHints != null) {
                    id = R.id.fragment_predication_score_graph_title;
                    AppCompatTextView fragmentPredicationScoreGraphTitle = ViewBindings.findChildViewById(rootView, id);
                    if (fragmentPredicationScoreGraphTitle != null) {
                        id = R.id.fragment_predication_score_listening_dot;
                        View fragmentPredicationScoreListeningDot = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentPredicationScoreListeningDot != null) {
                            id = R.id.fragment_predication_score_listening_text;
                            TextView fragmentPredicationScoreListeningText = ViewBindings.findChildViewById(rootView, id);
                            if (fragmentPredicationScoreListeningText != null) {
                                id = R.id.fragment_predication_score_reading_dot;
                                View fragmentPredicationScoreReadingDot = ViewBindings.findChildViewById(rootView, id);
                                if (fragmentPredicationScoreReadingDot != null) {
                                    id = R.id.fragment_predication_score_total_dot;
                                    View fragmentPredicationScoreTotalDot = ViewBindings.findChildViewById(rootView, id);
                                    if (fragmentPredicationScoreTotalDot != null) {
                                        id = R.id.fragment_predication_score_total_text;
                                        TextView fragmentPredicationScoreTotalText = ViewBindings.findChildViewById(rootView, id);
                                        if (fragmentPredicationScoreTotalText != null) {
                                            id = R.id.fragment_prediction_score_graph;
                                            LineGraphView fragmentPredictionScoreGraph = ViewBindings.findChildViewById(rootView, id);
                                            if (fragmentPredictionScoreGraph != null) {
                                                id = R.id.prediction_score_graph_touch_layout;
                                                // This is looked up as a plain View because it is
                                                // the root of an included layout, which is then
                                                // wrapped by that layout's own binding.
                                                View predictionScoreGraphTouchLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (predictionScoreGraphTouchLayout != null) {
                                                    // This nested bind throws its own
                                                    // NullPointerException if the touch-data view or its
                                                    // title is missing inside the included layout. It
                                                    // also requires the included root to be a
                                                    // ConstraintLayout.
                                                    LayoutPredictionScoreGraphTouchDataBinding binding2 = LayoutPredictionScoreGraphTouchDataBinding.bind(predictionScoreGraphTouchLayout);
                                                    return new LayoutPredictionLineGraphWithHeaderBinding((ConstraintLayout) rootView,
                                                            fragmentPredicationScoreGraphDateRange, fragmentPredicationScoreGraphHints,
                                                            fragmentPredicationScoreGraphTitle, fragmentPredicationScoreListeningDot,
                                                            fragmentPredicationScoreListeningText, fragmentPredicationScoreReadingDot,
                                                            fragmentPredicationScoreTotalDot, fragmentPredicationScoreTotalText,
                                                            fragmentPredictionScoreGraph, binding2);
                                                }
                                                // Reached only when the touch layout itself is
                                                // missing. Earlier misses leave the block by falling
                                                // past the end of their if instead.
                                                break missingId;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if fragment_predication_score_total_dot is absent, id still holds that ID,
        // and getResourceName turns it into the full package:type/name string used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
