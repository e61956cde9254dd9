package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TalkCafeResultLayout {
    /**
     * These ratios are unitless fractions, unlike the Dp sizes below.
     */
    const val CharacterAspectRatio = 2.3333333f
    const val CharacterHeightRatio = 0.8889f
    const val ConfettiAspectRatio = 0.9064588f
    /**
     * The negative sign belongs to this ratio, so keep it when changing only the size of the
     * offset.
     */
    const val ConfettiTopOffsetRatio = -0.40658477f

    val ContentMaxWidth: Dp = 448.dp
    val BubbleMaxWidth: Dp = 480.dp
    val ScreenPadding: Dp = 16.dp
    val BubbleOppositePadding: Dp = 32.dp
    val BubblePadding: Dp = 16.dp
    val BubbleCorner: Dp = 32.dp
    val CardCorner: Dp = 16.dp
    val CardPadding: Dp = 16.dp
    val PhraseCorner: Dp = 8.dp
    val SectionGap: Dp = 16.dp
    val SectionTitleGap: Dp = 4.dp
    val SectionTitleIconSize: Dp = 24.dp
}
