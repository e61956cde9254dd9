package com.zalrarex.abceedanalytics.design.utils

import android.graphics.Paint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applies a centered shadow effect to the modifier using the provided [shape].
 *
 * This modifier draws a shadow directly beneath the outline defined by [shape],
 * giving the appearance of a soft shadow centered around the content.
 *
 * @param shape The shape used to define the outline for the shadow effect.
 * @param shadowColor The color of the shadow. Defaults to a semi-transparent black.
 * @param blurDistance The size of the blur applied to the shadow. Defaults to 16.dp.
 * @return A Modifier that applies the centered shadow effect.
 */
fun Modifier.centeredShadow(
    shape: Shape,
    shadowColor: Color = Color.Black.copy(alpha = 0.12f),
    blurDistance: Dp = 16.dp
): Modifier = this.drawBehind {
    val outline = shape.createOutline(size, layoutDirection, this)
    val paint = Paint().apply {
        isAntiAlias = true
        // The fill is transparent, so only the blurred shadow from the shadow layer shows, not the
        // shape itself.
        color = android.graphics.Color.TRANSPARENT
        // Zero x and y offsets keep the shadow centered under the shape instead of dropping it.
        setShadowLayer(
            blurDistance.toPx(),
            0f, 0f,
            shadowColor.toArgb()
        )
    }

    drawIntoCanvas { canvas ->
        val nativeCanvas = canvas.nativeCanvas

        when (outline) {
            is Outline.Rounded -> {
                // Only the top-left corner radius is passed, so every corner is drawn with that
                // radius.
                nativeCanvas.drawRoundRect(
                    outline.roundRect.left,
                    outline.roundRect.top,
                    outline.roundRect.right,
                    outline.roundRect.bottom,
                    outline.roundRect.topLeftCornerRadius.x,
                    outline.roundRect.topLeftCornerRadius.y,
                    paint
                )
            }

            is Outline.Rectangle -> {
                nativeCanvas.drawRect(
                    outline.rect.left,
                    outline.rect.top,
                    outline.rect.right,
                    outline.rect.bottom,
                    paint
                )
            }

            is Outline.Generic -> {
                // A generic outline whose path is not backed by android.graphics.Path cannot be
                // drawn on the native canvas and throws.
                val androidPath = outline.path as? AndroidPath
                    ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                nativeCanvas.drawPath(androidPath.asAndroidPath(), paint)
            }
        }
    }
}

private const val SCROLLBAR_MIN_HEIGHT_DP = 24
private const val SCROLLBAR_WIDTH_DP = 4
const val SCROLLBAR_FADE_IN_MS = 150
const val SCROLLBAR_FADE_OUT_DELAY_MS = 500
const val SCROLLBAR_FADE_OUT_MS = 500

/**
 * Remembers an animated alpha value for the scrollbar visibility.
 *
 * The alpha value is 1.0f (fully visible) when scrolling is in progress,
 * and animates to 0.0f (invisible) after scrolling stops, with a delay.
 *
 * @param scrollState The [ScrollState] used to determine if scrolling is in progress.
 * @return A [State] containing the current animated alpha value (Float) for the scrollbar.
 */
@Composable
fun rememberScrollbarAlpha(scrollState: ScrollState): State<Float> {
    // The duration and delay follow the same flag as the target. The scrollbar fades in over 150
    // ms at once, then waits 500 ms and fades out over 500 ms, about one second after scrolling
    // stops.
    return animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (scrollState.isScrollInProgress) {
                SCROLLBAR_FADE_IN_MS
            } else {
                SCROLLBAR_FADE_OUT_MS
            },
            delayMillis = if (scrollState.isScrollInProgress) {
                0
            } else {
                SCROLLBAR_FADE_OUT_DELAY_MS
            }
        ),
        label = "scrollbarAlpha"
    )
}

/**
 * Adds a vertical scrollbar to the [Modifier].
 *
 * This scrollbar is drawn on the right side of the composable and reflects the current vertical scroll position.
 *
 * @param scrollState The [ScrollState] of the scrollable content associated with this scrollbar.
 * @param color The color of the scrollbar.
 * @param alpha The opacity the scrollbar is drawn with; it replaces the alpha of [color].
 * @return A [Modifier] that draws a vertical scrollbar.
 *         If scrolling is not possible (maxValue <= 0) or if alpha is not above zero,
 *         no scrollbar is drawn.
 */
fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    color: Color,
    alpha: Float
): Modifier = this.drawWithContent {
    // Content is drawn first so the thumb sits on top of it.
    drawContent()

    // A maxValue of zero means the content fits. This check also keeps the offset below from
    // dividing by zero.
    if (alpha > 0f && scrollState.maxValue > 0) {
        val scrollbarHeight = size.height
        val totalContentHeight = size.height + scrollState.maxValue

        // The thumb shows the visible fraction. A 1000 px viewport with maxValue 3000 gives 1000 /
        // 4000 × 1000 = 250 px, never less than 24 dp.
        val thumbHeight = (scrollbarHeight / totalContentHeight * size.height)
            .coerceAtLeast(SCROLLBAR_MIN_HEIGHT_DP.dp.toPx())

        // At value 1500, the offset is (1000 − 250) × 0.5 = 375 px. At maxValue the thumb touches
        // the bottom.
        val thumbOffset = (scrollbarHeight - thumbHeight) *
                (scrollState.value.toFloat() / scrollState.maxValue)

        val scrollbarWidth = SCROLLBAR_WIDTH_DP.dp.toPx()

        // The thumb sits on the right edge. A corner radius of half the width makes its ends fully
        // round.
        drawRoundRect(
            color = color.copy(alpha = alpha),
            topLeft = Offset(
                x = size.width - scrollbarWidth,
                y = thumbOffset
            ),
            size = Size(
                width = scrollbarWidth,
                height = thumbHeight
            ),
            cornerRadius = CornerRadius(scrollbarWidth / 2)
        )
    }
}
