/*
 * Draws a full-width bottom bar with a single pill-shaped start button. Taps go through
 * rememberDebouncedClick before reaching the caller's onClickStart. The enabled flag swaps only
 * the button's container color, while its content color stays monotone8. The button's inner
 * content comes from a shared singleton composable.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

// Bottom bar with a gradient background holding the start button
@Composable
fun TalkCafeBottomBar(enabled: Boolean, onClickStart: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current

    // The button receives this wrapped callback, not onClickStart itself, so any tap filtering
    // done by rememberDebouncedClick applies.
    val debouncedOnClickStart = rememberDebouncedClick(onClick = onClickStart)

    // Background is applied before navigationBarsPadding, so the gradient extends behind the
    // system navigation bar while the button sits above it, inset by another 16dp.
    Row(
        modifier = modifier.fillMaxWidth().background(
            brush = Brush.verticalGradient(colors = listOf(colors.monotone8GradientBottomEnd, colors.monotone8GradientBottomStart)),
        ).navigationBarsPadding().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Button(
            onClick = debouncedOnClickStart,
            modifier = Modifier.height(START_BUTTON_HEIGHT).testTag("talk_cafe_entry_start_button"),
            enabled = enabled,
            shape = RoundedCornerShape(START_BUTTON_CORNER_RADIUS),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.monotone1,
                contentColor = colors.monotone8,
                disabledContainerColor = colors.monotone4,
                disabledContentColor = colors.monotone8,
            ),
            contentPadding = PaddingValues(horizontal = START_BUTTON_HORIZONTAL_PADDING, vertical = 0.dp),
        ) {
            // Passes the Button content lambda's RowScope receiver on to the shared content.
            TalkCafeEntryComposableSingletons.TalkCafeBottomBarKt.startButtonContent(this)
        }
    }
}

/**
 * This radius is more than half the 40dp height, so the shape clamps it and draws fully rounded
 * ends.
 */
private val START_BUTTON_CORNER_RADIUS = 100.dp
private val START_BUTTON_HEIGHT = 40.dp
private val START_BUTTON_HORIZONTAL_PADDING = 20.dp
/**
 * Internal rather than private, so other files in the module can read it.
 */
internal val START_BUTTON_ICON_SIZE = 16.dp
internal val START_BUTTON_ICON_GAP = 4.dp

@Preview("TalkCafeBottomBar - enabled")
@Composable
private fun TalkCafeBottomBarPreview() {
    // Wrapped in the theme so LocalAppV4Colors resolves to the theme's palette.
    AppV4Theme {
        TalkCafeBottomBar(enabled = true, onClickStart = {})
    }
}

@Preview("TalkCafeBottomBar - disabled")
@Composable
private fun TalkCafeBottomBarDisabledPreview() {
    AppV4Theme {
        TalkCafeBottomBar(enabled = false, onClickStart = {})
    }
}
