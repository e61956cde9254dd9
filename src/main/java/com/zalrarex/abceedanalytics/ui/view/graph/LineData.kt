/*
 * Describes one plotted line: its points, fill and zero-y flags, and an optional name. color is a
 * colour resource id, not a resolved colour.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

import androidx.annotation.ColorRes
import com.zalrarex.abceedanalytics.R

data class LineData(
        val pointList: List<PointData>,
        val isFill: Boolean = false,
        val ignoreYZeroValue: Boolean = true,
        @ColorRes val color: Int = R.color.line_graph_default,
        val lineName: String? = null
)
