// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart: draws the web (spokes,
// inner rings, outer ring) and each data set as a polygon, its values scaled on the y axis range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private float webLineWidthOuter = 2.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webColorOuter = Color.rgb(122, 122, 122);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        this.webLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        this.webLineWidthInner = Utils.convertDpToPixel(width);
    }

    public void setWebLineWidthOuter(float width) {
        this.webLineWidthOuter = Utils.convertDpToPixel(width);
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        this.webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    public void setWebLineColorOuter(int color) {
        this.webColorOuter = color;
    }

    /**
     * Draws only the web and the data polygons; unlike MPAndroidChart, no axis labels or entry
     * values are drawn here, whatever isDrawLabelsEnabled or isDrawValuesEnabled say.
     */
    @Override
    protected void drawData(Canvas canvas) {
        int corners = 0;
        float dataMax = 0f;
        for (RadarDataSet set : getData().getDataSets()) {
            corners = Math.max(corners, set.getEntries().size());
            for (int i = 0; i < set.getEntries().size(); i++) dataMax = Math.max(dataMax, set.getEntries().get(i).getY());
        }
        if (corners < 3) return;
        float min = yAxis.getAxisMinimum();
        float max = Float.isNaN(yAxis.getAxisMaximum()) ? dataMax : yAxis.getAxisMaximum();
        // The scale runs from the axis minimum, 0 unless set, to the set maximum or else the
        // highest value; MPAndroidChart instead takes unset ends from the data's own minimum and
        // maximum.
        float range = max > min ? max - min : 1f;
        float r = radius();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setStrokeWidth(webLineWidth);
        for (int i = 0; i < corners; i++) {
            canvas.drawLine(centerX(), centerY(), x(i, corners, r), y(i, corners, r), paint);
        }
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        paint.setColor(webColorInner);
        paint.setStrokeWidth(webLineWidthInner);
        for (int ring = 1; ring < rings; ring++) {
            canvas.drawPath(polygon(corners, null, r * ring / rings, 0f, 1f), paint);
        }
        paint.setColor(webColorOuter);
        paint.setStrokeWidth(webLineWidthOuter);
        canvas.drawPath(polygon(corners, null, r, 0f, 1f), paint);
        for (RadarDataSet set : getData().getDataSets()) {
            Path shape = polygon(corners, set, r * phase, min, range);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(shape, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(shape, paint);
        }
    }

    /** The polygon through each corner at its value's share of r (or at r itself when set is null). */
    private Path polygon(int corners, RadarDataSet set, float r, float min, float range) {
        Path path = new Path();
        for (int i = 0; i < corners; i++) {
            float share = set == null ? 1f
                    : i < set.getEntries().size() ? Math.max(0f, Math.min(1f, (set.getEntries().get(i).getY() - min) / range)) : 0f;
            float px = x(i, corners, r * share);
            float py = y(i, corners, r * share);
            if (i == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        path.close();
        return path;
    }

    private float x(int i, int corners, float r) {
        return centerX() + r * (float) Math.sin(2 * Math.PI * i / corners);
    }

    private float y(int i, int corners, float r) {
        return centerY() - r * (float) Math.cos(2 * Math.PI * i / corners);
    }
}
