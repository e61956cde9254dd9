/*
 * Shows a question category's name as one 16sp text in the given color, with platform font padding
 * turned off so the text sits tight in its line. It implements a composable function type, so the
 * instance can fill a lambda slot directly.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory

private class CategorySuccessNameContent(
    private val category: QuestionCategory,
    private val textColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = category.name,
            color = textColor,
            fontSize = 16.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
