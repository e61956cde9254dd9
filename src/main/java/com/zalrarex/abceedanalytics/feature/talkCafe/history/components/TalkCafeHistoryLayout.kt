package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed sizes and type scale for the conversation history screen; rows read their dimensions from
 * here.
 */
object TalkCafeHistoryLayout {
    val TabletLayoutMinWidth: Dp = 640.dp
    val ColumnMaxWidth: Dp = 448.dp
    val FramePadding: Dp = 24.dp
    val FrameCorner: Dp = 8.dp
    val BorderWidth: Dp = 1.dp

    val ContentPadding: Dp = 16.dp
    val DividerThickness: Dp = 1.dp

    val HeaderImageWidth: Dp = 56.dp
    val HeaderImageHeight: Dp = 84.dp
    val HeaderImageCorner: Dp = 2.dp
    val HeaderImageGap: Dp = 8.dp
    val HeaderBadgeGap: Dp = 4.dp
    val HeaderBadgeCorner: Dp = 4.dp
    val HeaderBadgePadding: Dp = 4.dp
    val NewsHeaderGap: Dp = 8.dp

    /**
     * 80 = CharacterSize 56 + 2 × RowVerticalPadding 12.
     */
    val RowMinHeight: Dp = 80.dp
    val RowVerticalPadding: Dp = 12.dp
    val RowTextGap: Dp = 8.dp
    val RowLabelGap: Dp = 4.dp
    val CharacterSize: Dp = 56.dp
    val CharacterGap: Dp = 8.dp

    val CaptionFontSize: TextUnit = 12.sp
    val BodyFontSize: TextUnit = 14.sp
    val TitleFontSize: TextUnit = 18.sp
    val TitleLineHeight: TextUnit = 26.sp
    val NewsTitleFontSize: TextUnit = 16.sp
    /**
     * This is 1.6 × NewsTitleFontSize: 16 × 1.6 = 25.6.
     */
    val NewsTitleLineHeight: TextUnit = 25.6.sp
}
