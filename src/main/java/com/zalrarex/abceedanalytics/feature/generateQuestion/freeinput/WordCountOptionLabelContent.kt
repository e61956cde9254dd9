/*
 * Labels one word-count option, treating the value 0 as the unselected placeholder.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
internal fun AiCorrectionFreeInputWordCountOptionLabel(
    option: Int,
    hintColor: Color,
    textColor: Color,
) {
    // 0 maps to the unselected string resource. Any other value shows as its digits: for example,
    // 150 becomes "150", and negatives keep their minus sign.
    val label =
        if (option == 0) {
            stringResource(FeatureResources.string.ai_correction_free_input_word_count_unselected)
        } else {
            option.toString()
        }

    Text(
        text = label,
        color = if (option == 0) hintColor else textColor,
        fontSize = 16.sp,
        style =
            TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
    )
}
