/*
 * Renders a question category's name as a single 16sp text in the color the caller passes.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory

@Composable
internal fun AiCorrectionFreeInputCategoryName(
    category: QuestionCategory,
    textColor: Color,
) {
    // Setting includeFontPadding to false drops Android's extra font padding above and below the
    // glyphs. The text's height then follows its line height, matching the other labels on this
    // screen that use the same style.
    Text(
        text = category.name,
        color = textColor,
        fontSize = 16.sp,
        style =
            TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
    )
}
