package com.zalrarex.abceedanalytics.ui.view.graph

import androidx.annotation.ColorRes

/**
 * color is a color resource ID, not a color int; zero Y values are ignored by default.
 */
data class LineData(
        val pointList: List<PointData>,
        val isFill: Boolean = false,
        val ignoreYZeroValue: Boolean = true,
        @ColorRes val color: Int = 2131101061,
        val lineName: String? = null
)
