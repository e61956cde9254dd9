/*
 * Collects the fixed dp and sp sizes of the talk cafe history screen in one object, so composables
 * such as the history row read shared measurements instead of literals. The row takes its padding,
 * gaps, minimum height and font sizes from here.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TalkCafeHistoryLayout {
    val tabletLayoutMinWidth: Dp = 640.dp
    val columnMaxWidth: Dp = 448.dp
    val framePadding: Dp = 24.dp
    val frameCorner: Dp = 8.dp
    val borderWidth: Dp = 1.dp

    val contentPadding: Dp = 16.dp
    val dividerThickness: Dp = 1.dp

    val headerImageWidth: Dp = 56.dp
    val headerImageHeight: Dp = 84.dp
    val headerImageCorner: Dp = 2.dp
    val headerImageGap: Dp = 8.dp
    val headerBadgeGap: Dp = 4.dp
    val headerBadgeCorner: Dp = 4.dp
    val headerBadgePadding: Dp = 4.dp
    val newsHeaderGap: Dp = 8.dp

    val rowMinHeight: Dp = 80.dp
    val rowVerticalPadding: Dp = 12.dp
    val rowTextGap: Dp = 8.dp
    val rowLabelGap: Dp = 4.dp
    val characterSize: Dp = 56.dp
    val characterGap: Dp = 8.dp

    /**
     * Text sizes are in sp so they follow the user's font scale, while the dp sizes above do not.
     */
    val captionFontSize: TextUnit = 12.sp
    val bodyFontSize: TextUnit = 14.sp
    val titleFontSize: TextUnit = 18.sp
    val titleLineHeight: TextUnit = 26.sp
    val newsTitleFontSize: TextUnit = 16.sp
    val newsTitleLineHeight: TextUnit = 25.6.sp
}
