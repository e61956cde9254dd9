// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: range, labels and
// line of a chart axis, as the app sets them.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisLineWidth = 1f;
    private IAxisValueFormatter valueFormatter;
    private float axisMinimum = 0f;
    private float axisMaximum = Float.NaN;
    private boolean drawLabels = true;
    private int labelCount = 6;

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * Keeps the width as given, where MPAndroidChart converts it from dp to pixels.
     */
    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** NaN until set: the chart then scales to its data. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * force is ignored and no cap of 25 applies, unlike MPAndroidChart.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
    }
}
