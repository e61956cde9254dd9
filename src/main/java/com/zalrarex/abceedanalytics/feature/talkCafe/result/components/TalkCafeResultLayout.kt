/*
 * Holds the talk cafe result screen's fixed layout values: unitless Float ratios and dp sizes for
 * widths, padding, corners and gaps.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TalkCafeResultLayout {
    const val CharacterAspectRatio = 2.3333333f
    const val CharacterHeightRatio = 0.8889f
    const val ConfettiAspectRatio = 0.9064588f
    const val ConfettiTopOffsetRatio = -0.40658477f

    /**
     * These are plain vals because const only allows primitives and String, and Dp is neither.
     */
    val contentMaxWidth: Dp = 448.dp
    val bubbleMaxWidth: Dp = 480.dp
    val screenPadding: Dp = 16.dp
    val bubbleOppositePadding: Dp = 32.dp
    val bubblePadding: Dp = 16.dp
    val bubbleCorner: Dp = 32.dp
    val cardCorner: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val phraseCorner: Dp = 8.dp
    val sectionGap: Dp = 16.dp
    val sectionTitleGap: Dp = 4.dp
    val sectionTitleIconSize: Dp = 24.dp
}
