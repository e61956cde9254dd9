/*
 * Binds the double pie chart layout: a ConstraintLayout root holding two PieChart views, each with
 * a label text view. inflate creates the tree and forwards it to bind. bind resolves the four
 * children by id in a fixed order and throws a NullPointerException naming the first absent one.
 * The fields are final and set once, so a constructed binding holds every view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the double pie chart layout.
 */
public final class LayoutDoublePieChartBinding implements ViewBinding {
    /**
     * Exposed as View by getRoot and as ConstraintLayout by getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An MPAndroidChart PieChart found by the first_chart id; its label is a separate TextView
     * field.
     */
    @NonNull
    public final PieChart firstChart;

    @NonNull
    public final TextView firstChartLabel;

    @NonNull
    public final PieChart secondChart;

    @NonNull
    public final TextView secondChartLabel;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDoublePieChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDoublePieChartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind casts to
        // ConstraintLayout; parent only lends layout params.
        final View root = layoutInflater.inflate(R.layout.layout_double_pie_chart, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    private LayoutDoublePieChartBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart firstChart, @NonNull TextView firstChartLabel, @NonNull PieChart secondChart, @NonNull TextView secondChartLabel) {
        this.rootView = rootView;
        this.firstChart = firstChart;
        this.firstChartLabel = firstChartLabel;
        this.secondChart = secondChart;
        this.secondChartLabel = secondChartLabel;
    }

    @NonNull
    public static LayoutDoublePieChartBinding bind(@NonNull View rootView) {
        int id;
        final PieChart firstChart;
        final TextView firstChartLabel;
        final PieChart secondChart;
        final TextView secondChartLabel;
        // Charts and labels are checked alternately: first_chart, first_chart_label, second_chart,
        // second_chart_label. If only the second chart is missing, id holds second_chart at the
        // break.
        missingId: {
            id = R.id.first_chart;
            firstChart = ViewBindings.findChildViewById(rootView, id);
            if (firstChart == null) {
                break missingId;
            }

            id = R.id.first_chart_label;
            firstChartLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstChartLabel == null) {
                break missingId;
            }

            id = R.id.second_chart;
            secondChart = ViewBindings.findChildViewById(rootView, id);
            if (secondChart == null) {
                break missingId;
            }

            id = R.id.second_chart_label;
            secondChartLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondChartLabel == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException in this cast.
            return new LayoutDoublePieChartBinding((ConstraintLayout) rootView, firstChart, firstChartLabel, secondChart, secondChartLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
