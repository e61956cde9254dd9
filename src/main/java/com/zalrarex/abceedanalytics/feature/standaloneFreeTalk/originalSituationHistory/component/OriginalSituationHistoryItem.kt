/*
 * Draws one row of the original-situation history list and reports taps on it. The row has an
 * avatar on the left, the date over the title in the middle, and the learning-status chip on the
 * right. A tap anywhere on the row hands the item's originalSituationId to the caller's onClick.
 * The two previews show the same row with a NotStarted status and an Evaluated("A") status, so
 * both chip states can be compared.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkHistoryCharacterAvatar

/**
 * Preview of a row whose status is NotStarted. It is wrapped in AppV4Theme so that
 * LocalAppV4Colors has a value when the row reads it.
 */
@Preview(showBackground = true)
@Composable
private fun HistoryItemNotStartedPreview() {
    AppV4Theme {
        OriginalSituationHistoryItem(
            item = StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
                originalSituationId = 1,
                dateText = "3日前",
                title = "弁護士を雇う",
                characterImageUrl = "fixtures://image/free_talk_history_character.png",
                learningStatus =
                    StandaloneFreeTalkOriginalSituationHistoryContract
                        .LearningStatusUiModel.NotStarted,
            ),
            onClick = {},
        )
    }
}

/**
 * Preview of a row with an Evaluated grade of "A". Only the id, title and status differ from the
 * NotStarted preview.
 */
@Preview(showBackground = true)
@Composable
private fun HistoryItemEvaluatedPreview() {
    AppV4Theme {
        OriginalSituationHistoryItem(
            item = StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
                originalSituationId = 2,
                dateText = "3日前",
                title = "故障したパソコンを直す",
                characterImageUrl = "fixtures://image/free_talk_history_character.png",
                learningStatus =
                    StandaloneFreeTalkOriginalSituationHistoryContract
                        .LearningStatusUiModel.Evaluated("A"),
            ),
            onClick = {},
        )
    }
}

/**
 * Stateless row: it holds no state and reports a tap only as the item's id, so the caller decides
 * what a tap does.
 */
@Composable
fun OriginalSituationHistoryItem(
    item: StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colors come from the composition local, so the row follows whichever AppV4 palette an
    // ancestor provides.
    val colorScheme = LocalAppV4Colors.current

    // clickable comes before padding, so the 16dp side and 8dp top and bottom insets are also part
    // of the tap target. spacedBy puts 16dp between the avatar, the text column and the chip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClick(item.originalSituationId)
                },
            )
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FreeTalkHistoryCharacterAvatar(
            imageUrl = item.characterImageUrl,
        )
        // weight(1f) gives the column only the width the avatar and chip leave over. This keeps
        // the chip at the end and makes a long title shrink instead of pushing it out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each line height equals its font size (12sp here, 14sp for the title). These
            // heights, together with the 4dp spacedBy, set the vertical gap between date and
            // title.
            Text(
                text = item.dateText,
                color = colorScheme.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 12.sp,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
            // A long title is cut to one line with an ellipsis.
            Text(
                text = item.title,
                color = colorScheme.monotone1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
            )
        }
        // The chip is drawn from item.learningStatus, the same model the previews vary.
        OriginalSituationLearningStatusChip(
            model = item.learningStatus,
        )
    }
}
