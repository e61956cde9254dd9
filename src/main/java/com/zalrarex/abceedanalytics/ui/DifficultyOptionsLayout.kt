/*
 * Lays out one option per label, either as an equal-width row or, when the row would not fit, as a
 * full-width stacked column. The required row width is computed once per set of inputs by
 * measuring the widest label's text. The available width is then compared against it inside
 * BoxWithConstraints. The caller draws each option through the option lambda, which receives the
 * index and the modifier that sizes it for the chosen layout.
 */
package com.zalrarex.abceedanalytics.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DifficultyOptionsLayout(
    labels: List<String>,
    textStyle: TextStyle,
    horizontalPadding: Dp,
    minWidth: Dp,
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 0.dp,
    option: @Composable (index: Int, modifier: Modifier) -> Unit
) {
    val requiredRowWidth = rememberRequiredRowWidth(
        labels = labels,
        textStyle = textStyle,
        horizontalPadding = horizontalPadding,
        minWidth = minWidth,
        horizontalSpacing = horizontalSpacing
    )

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // If the measured width is exactly equal to maxWidth, the row layout is still used; only a
        // strictly narrower space switches to the column.
        if (maxWidth < requiredRowWidth) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(verticalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In the column, each option takes the full width, so the options keep one shared
                // width when stacked.
                labels.indices.forEach { index ->
                    option(index, Modifier.fillMaxWidth())
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) splits the row's leftover width evenly, so every option gets the same
                // width whatever its own label length.
                labels.indices.forEach { index ->
                    option(index, Modifier.weight(1f))
                }
            }
        }
    }
}

// Width a row needs when every option is as wide as the widest label (at least minWidth).
@Composable
private fun rememberRequiredRowWidth(
    labels: List<String>,
    textStyle: TextStyle,
    horizontalPadding: Dp,
    minWidth: Dp,
    horizontalSpacing: Dp
): Dp {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // Every input, including the measurer and density, is a key, so changing the font scale or the
    // labels recomputes the width.
    return remember(labels, textStyle, horizontalPadding, minWidth, horizontalSpacing, textMeasurer, density) {
        // Each label is measured on a single line, in pixels; with no labels, the width falls back
        // to 0.
        val maxTextPx = labels.maxOfOrNull { label ->
            textMeasurer.measure(text = label, style = textStyle, maxLines = 1).size.width
        } ?: 0
        val maxTextWidth = with(density) { maxTextPx.toDp() }
        // Padding is counted on both sides. For example, a widest text of 60dp with 12dp padding
        // gives 84dp, which a minWidth of 96dp raises to 96dp.
        val optionWidth = (maxTextWidth + horizontalPadding * 2).coerceAtLeast(minWidth)
        // Continuing the example, three options with 8dp spacing need 3 × 96 + 2 × 8 = 304dp.
        optionWidth * labels.size + horizontalSpacing * (labels.size - 1)
    }
}
