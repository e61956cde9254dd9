package com.zalrarex.abceedanalytics.ui.view.graph

/**
 *
 *
 * Data holder class for a touched line of the graph and its point
 */
data class TouchLineData(
    val lineName: String?,
    val color: Int,
    val pointData: PointData
)
