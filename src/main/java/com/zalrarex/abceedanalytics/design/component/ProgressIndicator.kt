/*
 * Shows a full-screen overlay that blocks back presses and taps while visible, with a rounded dark
 * box centered in it holding a spinner. The variant sets the overlay color, the box size, corner
 * radius and color, and which spinner is drawn. Default uses Material's CircularProgressIndicator.
 * AppLoading uses the private AppLoadingSpinner, which draws a faint full ring and a rotating
 * quarter arc on a Canvas driven by an infinite transition. All colors come from LocalAppV4Colors.
 */
package com.zalrarex.abceedanalytics.design.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * A generic progress indicator component that displays a loading spinner over a full-screen overlay.
 * This component can be used to indicate loading states throughout the application.
 * It supports both a default and an App Loading variant.
 */
@Composable
fun ProgressIndicator(
    visible: Boolean,
    modifier: Modifier = Modifier,
    variant: ProgressIndicatorVariant = ProgressIndicatorVariant.Default
) {
    // Returning early composes nothing, so the back handler and the click-absorbing overlay exist
    // only while visible is true and disappear on the recomposition that sets it false.
    if (!visible) return
    // An enabled handler with an empty body consumes back presses, so the user can't navigate away
    // until the caller hides the indicator.
    BackHandler(true) { /* Block back press while indicator is visible */ }
    val colors = LocalAppV4Colors.current
    // Default dims the content with systemBlack2 at 30% alpha, while AppLoading uses opaque white
    // and hides whatever is behind it.
    val overlayColor = when (variant) {
        ProgressIndicatorVariant.Default -> colors.systemBlack2.copy(alpha = 0.3f)
        ProgressIndicatorVariant.AppLoading -> Color.White
    }
    val spinnerColor = colors.systemWhite1

    // The clickable with null indication absorbs every tap without a ripple, so touches never
    // reach content under the overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(overlayColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { /* Prevent click through */ }
            ),
        contentAlignment = Alignment.Center
    ) {
        // AppLoading gets the larger box, 120dp with 24dp corners, against 90dp with 20dp for
        // Default.
        val spinnerSize = when (variant) {
            ProgressIndicatorVariant.Default -> 90.dp
            ProgressIndicatorVariant.AppLoading -> 120.dp
        }
        val cornerRadius = when (variant) {
            ProgressIndicatorVariant.Default -> 20.dp
            ProgressIndicatorVariant.AppLoading -> 24.dp
        }
        val containerColor = when (variant) {
            ProgressIndicatorVariant.Default -> colors.systemBlack2.copy(alpha = 0.4f)
            ProgressIndicatorVariant.AppLoading -> colors.systemBlack1.copy(alpha = 0.4f)
        }
        // Clipping before the background makes the fill take the rounded shape.
        Box(
            modifier = Modifier
                .size(spinnerSize)
                .clip(RoundedCornerShape(cornerRadius))
                .background(containerColor),
            contentAlignment = Alignment.Center
        ) {
            // Both spinners draw in systemWhite1, and AppLoading also gets that color at 30% alpha
            // as its track, in a 64dp canvas against 50dp for the Material spinner.
            when (variant) {
                ProgressIndicatorVariant.Default -> CircularProgressIndicator(
                    modifier = Modifier.size(50.dp),
                    color = spinnerColor,
                    strokeWidth = 6.dp,
                    strokeCap = StrokeCap.Round,
                )
                ProgressIndicatorVariant.AppLoading -> AppLoadingSpinner(
                    spinnerColor = spinnerColor,
                    trackColor = spinnerColor.copy(alpha = 0.3f),
                    modifier = Modifier.size(64.dp)
                )
            }
        }
    }
}

/**
 * Draws an indeterminate spinner as a full track ring plus a 90° arc whose start angle follows the
 * animated rotation.
 */
@Composable
private fun AppLoadingSpinner(
    spinnerColor: Color,
    trackColor: Color,
    modifier: Modifier = Modifier
) {
    // The value climbs linearly from 0 to 360 over 1000ms and then restarts at 0, so the arc turns
    // once per second, for example starting at 90° after 250ms. The restart is seamless because 0°
    // and 360° are the same angle.
    val rotation by androidx.compose.animation.core.rememberInfiniteTransition(label = "app-loading-spinner")
        .animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing,
                    delayMillis = 0
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "app-loading-spinner-rotation"
        )

    androidx.compose.foundation.Canvas(modifier = modifier) {
        val ringWidth = 10.dp.toPx()
        // Inset the arcs by half the stroke so the ring stays inside the canvas
        val diameter = size.width - ringWidth
        // On the 64dp canvas the diameter is 54dp and the arcs start at 5dp,5dp, so the outer edge
        // of the stroke spans 0 to 64dp. Width alone sets both axes, which fits the square size
        // the caller passes.
        val arcTopLeft = Offset(ringWidth / 2f, ringWidth / 2f)
        val arcSize = Size(diameter, diameter)

        // The track is drawn first so that the moving arc paints over it.
        drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = arcTopLeft,
            size = arcSize,
            style = Stroke(width = ringWidth)
        )

        // Round caps extend each end of the 90° sweep by half the stroke width.
        drawArc(
            color = spinnerColor,
            startAngle = rotation,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = arcTopLeft,
            size = arcSize,
            style = Stroke(width = ringWidth, cap = StrokeCap.Round)
        )
    }
}

/**
 * Renders the Default variant, because no variant is passed.
 */
@Preview
@Composable
private fun ProgressIndicatorPreview() {
    ProgressIndicator(visible = true)
}
