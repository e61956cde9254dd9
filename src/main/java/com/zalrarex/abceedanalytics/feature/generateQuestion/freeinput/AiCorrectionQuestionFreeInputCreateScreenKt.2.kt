package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

object AiCorrectionQuestionFreeInputCreateScreenKt {
    /**
     * Draws the collapsible options block. It keeps no state of its own: every value shown comes
     * from state, and every edit goes back out through onIntent.
     */
    @Composable
    private fun OptionSection(
        state: AiCorrectionQuestionFreeInputCreateContract.State,
        onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
        answerSectionColor: Color,
    ) {
        val colors = LocalAppV4Colors.current
        // The header is clipped to this shape before it is made clickable, so the touch feedback
        // follows the rounded corners.
        val shape = RoundedCornerShape(8.dp)
        val dividerColor = colors.monotone5
        Column(
            modifier = Modifier.testTag("freeInput:optionSection"),
        ) {
            // The Box fills the width, but the Row wraps its content, so only the icon and label
            // respond to taps, not the whole line.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Header row: tapping it expands or collapses the options
                Row(
                    modifier =
                        Modifier
                            .height(32.dp)
                            .clip(shape)
                            .debouncedClickable(onClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickOptionToggle) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The arrow points up while the options are expanded. Its contentDescription
                    // is null, so accessibility services read only the label next to it.
                    Icon(
                        painter = painterResource(if (state.isOptionExpanded) R.drawable.up_v4 else R.drawable.down_v4),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(start = 16.dp)
                                .size(14.dp),
                        tint = colors.monotone2,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Font padding is turned off so the 12sp label lines up vertically with the
                    // 14dp icon in the 32dp row.
                    Text(
                        stringResource(R.string.ai_correction_free_input_option_section),
                        modifier = Modifier.padding(end = 16.dp),
                        color = colors.monotone2,
                        fontSize = 12.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
            // When collapsed, both options leave the composition. Their values live in state, so
            // expanding again shows the same settings.
            if (state.isOptionExpanded) {
                Spacer(Modifier.height(16.dp))
                // Minutes and seconds are sent together in one intent, never as two separate
                // updates.
                TimeLimitOption(
                    state.isTimeLimitEnabled,
                    state.timeLimitMinutes,
                    state.timeLimitSeconds,
                    { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitSwitchChanged(it)) },
                    { minutes, seconds ->
                        onIntent(
                            AiCorrectionQuestionFreeInputCreateContract.Intent.OnTimeLimitChanged(
                                minutes,
                                seconds,
                            ),
                        )
                    },
                    answerSectionColor,
                )
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                Spacer(Modifier.height(16.dp))
                WordLimitOption(
                    state.isWordLimitEnabled,
                    state.minWordCount,
                    state.maxWordCount,
                    { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnWordLimitSwitchChanged(it)) },
                    { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnMinWordCountChanged(it)) },
                    { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnMaxWordCountChanged(it)) },
                    answerSectionColor,
                )
            }
        }
    }
}
