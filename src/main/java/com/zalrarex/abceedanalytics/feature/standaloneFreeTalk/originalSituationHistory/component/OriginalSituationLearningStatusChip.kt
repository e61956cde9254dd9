/*
 * Renders a pill-shaped chip for a learning status: a marigold chip with one not-started label, or
 * a grey chip with a caption followed by the evaluation label. Colors come from LocalAppV4Colors,
 * which the previews supply by wrapping the chip in AppV4Theme. The model is matched twice, once
 * for the background and once for the content. The first match is a when expression with no else
 * branch, so it must be exhaustive, and a new status type will not compile until it gets a color.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract

@Composable
fun OriginalSituationLearningStatusChip(
    model: StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    val backgroundColor = when (model) {
        is StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted ->
            colors.yellowMarigold
        is StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated ->
            colors.monotone7
    }

    // Modifier order matters here. Clip comes before background so the fill is rounded, and
    // padding comes last so it insets the text inside the colored area. The minimum sizes measure
    // the outer bounds, padding included. A 100dp corner is clamped to half the height, so a
    // 32dp-tall chip gets 16dp semicircular ends.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 72.dp)
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This branch must match the background choice above. For example, NotStarted pairs
        // marigold with the single label.
        when (model) {
            is StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted -> {
                Text(
                    text = stringResource(R.string.standalone_free_talk_original_situation_history_not_started),
                    color = colors.monotone1,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            is StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated -> {
                // The 4dp gap separates the caption from the label. The outer Start arrangement
                // keeps this pair left-aligned when the 72dp minimum makes the chip wider than its
                // content.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = stringResource(R.string.standalone_free_talk_original_situation_history_evaluation),
                        color = colors.monotone2,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // evaluationLabel is shown verbatim at 16sp, larger than the 12sp caption.
                    // This is why the height has only a minimum and no fixed value.
                    Text(
                        text = model.evaluationLabel,
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun LearningStatusChipNotStartedPreview() {
    AppV4Theme {
        OriginalSituationLearningStatusChip(
            model = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted,
        )
    }
}

@Preview
@Composable
private fun LearningStatusChipEvaluatedPreview() {
    AppV4Theme {
        OriginalSituationLearningStatusChip(
            model = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated(
                evaluationLabel = "S",
            ),
        )
    }
}

/**
 * At font scale 1.5 the label grows to about 24sp. This preview checks that the chip grows past
 * its 32dp minimum height rather than clipping the text.
 */
@Preview(fontScale = 1.5f)
@Composable
private fun LearningStatusChipLargeFontScalePreview() {
    AppV4Theme {
        OriginalSituationLearningStatusChip(
            model = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated(
                evaluationLabel = "B",
            ),
        )
    }
}
