/*
 * Draws the label of the confirm action as bold 16sp text. Only the color depends on isEnabled,
 * and the text itself stays the same. The class implements a RowScope composable function type, so
 * it fits content slots that take a RowScope receiver, such as a Material button's content.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.feature.R

private class ConfirmButtonContent(
    private val isEnabled: Boolean,
    private val backgroundColor: Color,
    private val disabledTextColor: Color
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope
    ) {
        Text(
            text = stringResource(R.string.ai_correction_free_input_confirm),
            color = if (isEnabled) backgroundColor else disabledTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
