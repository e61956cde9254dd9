/*
 * Holds the lines to plot plus an optional AxisLabel, null by default.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

data class GraphContentData(
        val lineData: List<LineData>,
        val target: AxisLabel? = null
)
