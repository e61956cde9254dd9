/*
 * Draws a Text shifted vertically so its drawn glyphs, not its line box, sit at the middle of the
 * laid-out height. The first pass has no layout and no shift; onTextLayout then stores the layout,
 * and the shift is measured from it on the next pass.
 */
package com.zalrarex.abceedanalytics.design.component

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

@Composable
fun VerticalCenteredText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    color: Color,
    style: TextStyle = TextStyle.Default,
    offsetY: Dp = 0.dp
) {
    // Writing this state from onTextLayout triggers recomposition, which gives the remembered
    // shift below a non-null layout.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val layout = textLayoutResult.value
    // Shift that centres the visible glyph bounds within the laid-out text height
    val defaultOffset = remember(offsetY, layout) {
        if (
            layout == null || layout.layoutInput.text.text.isEmpty()
        ) 0 else {
            // The union of glyph boxes starts empty; characters whose box has zero or negative
            // height are skipped so they cannot widen it.
            var top = Float.POSITIVE_INFINITY
            var bottom = Float.NEGATIVE_INFINITY
            for (index in 0 until layout.layoutInput.text.text.length) {
                val box = layout.getBoundingBox(index)
                if (box.bottom - box.top <= 0f) continue
                top = min(top, box.top)
                bottom = max(bottom, box.bottom)
            }
            // Still infinite when no character had positive height, so no shift is applied.
            // Example: height 40 and glyphs spanning 10 to 34 give 20 − 22 = −2, moving the text
            // up 2 px.
            if (top == Float.POSITIVE_INFINITY) 0
            else {
                ((
                    layout.size.height / 2f) - ((top + bottom) / 2f)
                ).toInt()
            }
        }
    }
    val offsetYPx = with(LocalDensity.current) { offsetY.roundToPx() }
    Text(
        text = text,
        modifier = modifier.offset {
            // Sums the measured shift and the caller's offsetY in pixels, applied when the text is
            // placed.
            IntOffset(x = 0, y = defaultOffset + offsetYPx)
        },
        color = color,
        style = style.merge(
            TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        ),
        fontSize = fontSize,
        fontWeight = fontWeight,
        onTextLayout = { textLayoutResult.value = it }
    )
}
