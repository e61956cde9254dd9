/*
 * Builds a dark-button ripple configuration tinted with the theme's monotone8 color and fixed
 * alphas per interaction state, cached until that color changes.
 */
package com.zalrarex.abceedanalytics.design.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Hovered alone uses 0.16; focused, pressed and dragged all share 0.24.
 */
private const val DARK_BUTTON_RIPPLE_FOCUSED_ALPHA = 0.24f
private const val DARK_BUTTON_RIPPLE_HOVERED_ALPHA = 0.16f
private const val DARK_BUTTON_RIPPLE_PRESSED_ALPHA = 0.24f
private const val DARK_BUTTON_RIPPLE_DRAGGED_ALPHA = 0.24f

@Composable
fun rememberDarkButtonRippleConfiguration(): RippleConfiguration {
    val colors = LocalAppV4Colors.current
    // Keyed only on monotone8 because the alphas are constants, so a theme change to that color
    // rebuilds the configuration.
    return remember(colors.monotone8) {
        RippleConfiguration(
            color = colors.monotone8,
            rippleAlpha = RippleAlpha(
                draggedAlpha = DARK_BUTTON_RIPPLE_DRAGGED_ALPHA,
                focusedAlpha = DARK_BUTTON_RIPPLE_FOCUSED_ALPHA,
                hoveredAlpha = DARK_BUTTON_RIPPLE_HOVERED_ALPHA,
                pressedAlpha = DARK_BUTTON_RIPPLE_PRESSED_ALPHA
            )
        )
    }
}
