/*
 * Renders one tappable row of a free-talk learning history list. Tapping anywhere on the row
 * passes the item's conversationId to onClick through debouncedClickable. The row lays out an
 * optional character avatar, a weighted text column with the date and an optional title, and a
 * fixed-size pill with an evaluation label. The showDetails flag switches between the full layout
 * and a compact one that hides the avatar and title and sets a 64dp minimum height instead of
 * vertical padding. Two previews show both modes with the same sample item.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

/**
 * Callers get only the conversation id back, not the whole item. The caller's modifier is applied
 * before the row's own width, click and padding modifiers.
 */
@Composable
internal fun LearningHistoryItem(
    item: StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel,
    onClick: (conversationId: Int) -> Unit,
    modifier: Modifier = Modifier,
    showDetails: Boolean = true,
) {
    val colors = LocalAppV4Colors.current

    // The click modifier comes before the padding, so the padded area is also part of the tap
    // target. In compact mode, with no avatar and no title, defaultMinSize keeps the row at least
    // 64dp tall and only horizontal padding is added.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .debouncedClickable { onClick.invoke(item.conversationId) }
            .then(
                if (showDetails) Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                else Modifier.defaultMinSize(minHeight = 64.dp).padding(horizontal = 16.dp)
            ),
    ) {
        if (showDetails) {
            FreeTalkHistoryCharacterAvatar(item.characterImageUrl)
        }

        // weight(1f) gives this column whatever width is left after the avatar, the two 16dp gaps
        // and the 72dp pill, which keeps the pill pinned to the end of the row.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(1f)
        ) {
            // Setting lineHeight equal to fontSize and using the trimmed line-height style keeps
            // the text box close to the glyph height. The date has no overflow setting, so text
            // past one line is clipped.
            Text(
                text = item.dateText,
                color = colors.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 12.sp,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
            if (showDetails) {
                // Ellipsis cuts off a long title within the column's weighted width.
                Text(
                    text = item.title,
                    color = colors.monotone1,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle)
                )
            }
        }

        // Fixed 72x32dp pill. The 100dp corner radius is larger than half of the 32dp height, so
        // both ends come out fully rounded.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(72.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colors.monotone7),
        ) {
            Text(
                text = stringResource(R.string.standalone_free_talk_learning_history_evaluation),
                color = colors.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            // The label sits bold at 16sp beside the smaller localized caption, and both are
            // centered with a 4dp gap.
            Text(
                text = item.evaluationLabel,
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Full-layout preview, relying on showDetails defaulting to true.
 */
@Preview
@Composable
private fun LearningHistoryItemPreview() {
    AppV4Theme {
        LearningHistoryItem(
            item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
                conversationId = 1,
                title = "test",
                characterImageUrl = "",
                dateText = "2025/01/01",
                evaluationLabel = "A",
            ),
            onClick = {},
        )
    }
}

/**
 * Compact-mode preview with the avatar and title hidden.
 */
@Preview
@Composable
private fun LearningHistoryItemFilterModePreview() {
    AppV4Theme {
        LearningHistoryItem(
            showDetails = false,
            item = StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
                conversationId = 1,
                title = "test",
                characterImageUrl = "",
                dateText = "2025/01/01",
                evaluationLabel = "A",
            ),
            onClick = {},
        )
    }
}
