/*
 * Maps each AcquiredStatusType to the colour resources for the top and bottom of its donut
 * gradient; UNANSWERED uses one resource for both ends, so its arc has a flat colour. Each when is
 * an expression, so the compiler demands a branch for every enum value.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import androidx.annotation.ColorRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

@ColorRes
internal fun AcquiredStatusType.getChartGradientStartColorId(): Int {
    return when (this) {
        AcquiredStatusType.ACQUIRED -> R.color.green_light
        AcquiredStatusType.NEED_REVIEW -> R.color.red_light
        AcquiredStatusType.UNANSWERED -> R.color.chart_unanswered
    }
}

@ColorRes
internal fun AcquiredStatusType.getChartGradientEndColorId(): Int {
    return when (this) {
        AcquiredStatusType.ACQUIRED -> R.color.green_dark
        AcquiredStatusType.NEED_REVIEW -> R.color.red_dark
        AcquiredStatusType.UNANSWERED -> R.color.chart_unanswered
    }
}
