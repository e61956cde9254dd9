/*
 * Builds the ripple configuration for dark buttons: ripples take the theme's monotone8 color, with
 * fixed alphas for the dragged, focused, hovered and pressed states.
 */
package com.zalrarex.abceedanalytics.design.theme

import androidx.compose.material3.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private const val DARK_BUTTON_RIPPLE_DRAGGED_ALPHA = 0.24f
private const val DARK_BUTTON_RIPPLE_FOCUSED_ALPHA = 0.24f
private const val DARK_BUTTON_RIPPLE_HOVERED_ALPHA = 0.16f
private const val DARK_BUTTON_RIPPLE_PRESSED_ALPHA = 0.24f

@Composable
internal fun rememberDarkButtonRippleConfiguration(): RippleConfiguration {
    val monotone8 = LocalAppV4Colors.current.monotone8
    // Keyed on monotone8, so a theme color change builds a new configuration while other
    // recompositions reuse the remembered one.
    return remember(monotone8) {
        RippleConfiguration(
            monotone8,
            RippleAlpha(
                draggedAlpha = DARK_BUTTON_RIPPLE_DRAGGED_ALPHA,
                focusedAlpha = DARK_BUTTON_RIPPLE_FOCUSED_ALPHA,
                hoveredAlpha = DARK_BUTTON_RIPPLE_HOVERED_ALPHA,
                pressedAlpha = DARK_BUTTON_RIPPLE_PRESSED_ALPHA
            )
        )
    }
}
