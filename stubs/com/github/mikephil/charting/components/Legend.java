// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend. The stand-in charts
// draw no legend; the app only switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
