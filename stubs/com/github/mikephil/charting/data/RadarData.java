// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarData: the data of a RadarChart.
package com.github.mikephil.charting.data;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(RadarDataSet dataSet) {
        super(dataSet);
    }
}
