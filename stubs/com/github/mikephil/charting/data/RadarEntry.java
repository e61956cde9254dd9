// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarEntry: one corner of the web.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(value);
    }
}
