/*
 * Shows the currently chosen word-count option as 16sp text for a selector field. The value 0 is
 * drawn as a placeholder string in hintColor, and any other value is drawn as its plain decimal
 * digits in textColor.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.feature.R

private class WordCountOptionContent(
    private val option: Int,
    private val hintColor: Color,
    private val textColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            // 0 means no word count has been chosen yet
            text = if (option == 0) {
                stringResource(R.string.ai_correction_free_input_word_count_unselected)
            } else {
                "$option"
            },
            color = if (option == 0) hintColor else textColor,
            fontSize = 16.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
