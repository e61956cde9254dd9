/*
 * Bundles the x-axis and y-axis AxisData of one graph.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

data class GraphAxis(
        val xLabels: AxisData,
        val yLabels: AxisData
)
