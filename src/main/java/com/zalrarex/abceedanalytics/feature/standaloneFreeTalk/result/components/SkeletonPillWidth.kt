/*
 * Skeleton pill width: either a fixed Dp value or the full available width.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.ui.unit.Dp

internal interface SkeletonPillWidth {
    data class Fixed(val widthDp: Dp) : SkeletonPillWidth
    object Fill : SkeletonPillWidth
}
