/*
 * Binds the donut acquire layout, giving typed access to two PieChart views, a plain View and a
 * value text view under a root RelativeLayout. inflate builds the view tree and passes it to bind.
 * bind fetches the four children in order and throws at the first one missing. Only a full set
 * reaches the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the donut acquire layout.
 */
public final class LayoutDonutAcquireBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An MPAndroidChart PieChart found by the base_pie_chart id, kept separate from pieChart.
     */
    @NonNull
    public final PieChart basePieChart;

    /**
     * Typed only as View, so any view class under modal_view passes the lookup.
     */
    @NonNull
    public final View modalView;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView tvValue;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDonutAcquireBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDonutAcquireBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its root; parent, if any, only
        // provides layout params.
        final View root = layoutInflater.inflate(R.layout.layout_donut_acquire, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDonutAcquireBinding(@NonNull RelativeLayout rootView, @NonNull PieChart basePieChart, @NonNull View modalView, @NonNull PieChart pieChart, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.basePieChart = basePieChart;
        this.modalView = modalView;
        this.pieChart = pieChart;
        this.tvValue = tvValue;
    }

    @NonNull
    public static LayoutDonutAcquireBinding bind(@NonNull View rootView) {
        int id;
        final PieChart basePieChart;
        final View modalView;
        final PieChart pieChart;
        final TextView tvValue;
        // Order is base_pie_chart, modal_view, pie_chart, tv_value. id is assigned before each
        // lookup, so a missing pie_chart, for instance, leaves id at pie_chart for the message.
        missingId: {
            id = R.id.base_pie_chart;
            basePieChart = ViewBindings.findChildViewById(rootView, id);
            if (basePieChart == null) {
                break missingId;
            }

            id = R.id.modal_view;
            modalView = ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tv_value;
            tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when it is not a RelativeLayout.
            return new LayoutDonutAcquireBinding((RelativeLayout) rootView, basePieChart, modalView, pieChart, tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
