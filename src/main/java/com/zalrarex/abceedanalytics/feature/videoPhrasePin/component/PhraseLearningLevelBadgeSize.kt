/*
 * Fixed dimension sets for the level badge: box width and height, corner radius, label font size,
 * and an optional top highlight height that controls whether the strip is drawn.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

enum class PhraseLearningLevelBadgeSize(
    internal val width: Dp,
    internal val height: Dp,
    internal val cornerRadius: Dp,
    internal val fontSize: TextUnit,
    internal val highlightHeight: Dp?,
) {
    Small(
        width = 48.dp,
        height = 20.dp,
        cornerRadius = 4.dp,
        fontSize = 12.sp,
        highlightHeight = null,
    ),
    /**
     * A 100dp radius is more than half the 32dp height, so the shape's corner size is clamped and
     * Large renders as a pill.
     */
    Large(
        width = 64.dp,
        height = 32.dp,
        cornerRadius = 100.dp,
        fontSize = 16.sp,
        highlightHeight = 12.dp,
    ),
}
