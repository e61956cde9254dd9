/*
 * Draws a dimming layer with a centered spinner and consumes every pointer event, so taps never
 * reach anything underneath.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Dims the whole screen with a spinner while learning is being started, and swallows every
 * touch so nothing underneath can be pressed twice.
 */
@Composable
internal fun LearningStartBlockingOverlay(
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone1Alpha5)
            .pointerInput(Unit) {
                // The loop has no exit; it lasts until the overlay leaves composition and its
                // input coroutine is cancelled.
                awaitPointerEventScope {
                    while (true) {
                        awaitPointerEvent().changes.forEach { it.consume() }
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colors.monotone8)
    }
}
