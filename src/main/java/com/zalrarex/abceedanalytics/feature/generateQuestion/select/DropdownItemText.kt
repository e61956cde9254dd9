/*
 * Shows one dropdown entry as text. The label comes from running the stored formatter on the held
 * item, and it is drawn at 16sp in the given color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

private class DropdownItemText(
    private val itemLabel: (Any?) -> String,
    private val item: Any?,
    private val textColor: Color
) {
    @Composable
    fun Content() {
        val label = itemLabel(item)
        Text(
            text = label,
            color = textColor,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}
