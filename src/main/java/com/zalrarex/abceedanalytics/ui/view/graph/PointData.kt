package com.zalrarex.abceedanalytics.ui.view.graph

/**
 *
 * Small data holder class for a single point of the graph.
 */

data class PointData(
    val x: Int,
    val y: Int,
    val xDisplayValue: String?,
    val displayValue: String,
    val labelPosition: LabelPosition = LabelPosition.None
)
