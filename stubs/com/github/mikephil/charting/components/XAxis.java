// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (on a radar chart, the
// labels around the web).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
