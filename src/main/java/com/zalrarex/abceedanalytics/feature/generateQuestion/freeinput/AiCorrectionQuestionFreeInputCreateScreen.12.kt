package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * The caller owns checked and both counts, and must feed each change back through the callbacks,
 * or the switch and selectors will not move.
 */
@Composable
private fun WordLimitOption(
    checked: Boolean,
    minWordCount: Int?,
    maxWordCount: Int?,
    onCheckedChange: (Boolean) -> Unit,
    onMinWordCountChange: (Int?) -> Unit,
    onMaxWordCountChange: (Int?) -> Unit,
    textColor: Color,
) {
    val colors = LocalAppV4Colors.current

    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label area
            Text(
                text = stringResource(R.string.ai_correction_free_input_word_limit),
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )

            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag("freeInput:wordLimitSwitch"),
                thumbContent = {},
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colors.monotone8,
                    checkedTrackColor = colors.monotone1,
                    checkedBorderColor = colors.monotone1,
                    uncheckedThumbColor = colors.monotone8,
                    uncheckedTrackColor = colors.monotone4,
                    uncheckedBorderColor = colors.monotone4,
                ),
            )
        }

        // Turning the switch off only hides the selectors. Nothing here clears the chosen counts.
        if (checked) {
            // Selectable word counts: 5, 10, ..., 500
            val totalSeconds = (1..100).map { it * 5 }
            // Strict "<" keeps the minimum below the chosen maximum, so the two can never be
            // equal. For example, max 20 offers 5, 10 and 15, and max 5 offers nothing. With no
            // maximum set, all 100 values are offered.
            val minOptions = maxWordCount?.let { max -> totalSeconds.filter { it < max } } ?: totalSeconds
            // This mirrors the rule above: min 495 leaves only 500, and min 500 leaves no options.
            // Each current count is passed to its selector unchanged, even if it is not in the
            // filtered list.
            val maxOptions = minWordCount?.let { min -> totalSeconds.filter { it > min } } ?: totalSeconds

            Spacer(modifier = Modifier.height(16.dp))
            WordCountSelector(
                stringResource(R.string.ai_correction_free_input_min_word_count),
                minWordCount,
                minOptions,
                onMinWordCountChange,
                textColor,
                "freeInput:minWordCount",
            )
            Spacer(modifier = Modifier.height(16.dp))
            WordCountSelector(
                stringResource(R.string.ai_correction_free_input_max_word_count),
                maxWordCount,
                maxOptions,
                onMaxWordCountChange,
                textColor,
                "freeInput:maxWordCount",
            )
        }
    }
}
