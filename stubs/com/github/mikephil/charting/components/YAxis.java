// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (on a radar chart, the
// value scale from the centre out).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
