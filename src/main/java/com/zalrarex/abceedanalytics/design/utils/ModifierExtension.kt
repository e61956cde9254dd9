/*
 * Provides drawing modifiers and the fade state for a scrollbar. centeredShadow draws a blurred
 * shadow of the shape's outline behind the content through a native Android Paint.
 * rememberScrollbarAlpha animates an opacity from the ScrollState's scrolling flag. Callers read
 * that State's value and pass it as alpha to verticalScrollbar, which draws a thumb over the
 * content sized and positioned from the same ScrollState.
 */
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
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val SCROLLBAR_WIDTH_DP = 4
private const val SCROLLBAR_MIN_HEIGHT_DP = 24

/**
 * The thumb fades in over 150 ms with no delay; after scrolling stops it waits 500 ms, then fades
 * over 500 ms, so it is gone about one second later.
 */
internal const val SCROLLBAR_FADE_IN_MS = 150
internal const val SCROLLBAR_FADE_OUT_DELAY_MS = 500
internal const val SCROLLBAR_FADE_OUT_MS = 500

/**
 * Applies a centered, shape‑aware shadow to the component.
 * The shadow is blurred on all sides by [blurDistance]. Any area inside
 * the shape will be occluded by the opaque button background you draw afterward.
 */
fun Modifier.centeredShadow(
    shape: Shape,
    shadowColor: Color = Color.Black.copy(alpha = 0.12f),
    blurDistance: Dp = 16.dp,
): Modifier = drawBehind {
    // Generate outline in component space (no expansion)
    val outline: Outline = shape.createOutline(size, layoutDirection, this)

    // Create Android paint with shadow layer
    val paint = Paint().apply {
        isAntiAlias = true
        // The fill itself is transparent, so only the blurred shadow layer set below shows on
        // screen.
        color = android.graphics.Color.TRANSPARENT
        // Zero x and y offsets keep the shadow centered; the blur radius is blurDistance in
        // pixels, e.g. 16.dp at density 2 gives 32 px.
        setShadowLayer(
            blurDistance.toPx(),
            0f,
            0f,
            shadowColor.toArgb()
        )
    }
    // Draw the shadow using only the existing outline
    drawIntoCanvas { canvas ->
        val nativeCanvas: NativeCanvas = canvas.nativeCanvas
        when (outline) {
            is Outline.Rectangle -> {
                nativeCanvas.drawRect(
                    outline.rect.left,
                    outline.rect.top,
                    outline.rect.right,
                    outline.rect.bottom,
                    paint
                )
            }

            is Outline.Rounded -> {
                val rr = outline.roundRect
                // Draws one uniform corner radius taken from the top-left corner for all four
                // corners.
                nativeCanvas.drawRoundRect(
                    rr.left,
                    rr.top,
                    rr.right,
                    rr.bottom,
                    rr.topLeftCornerRadius.x,
                    rr.topLeftCornerRadius.y,
                    paint
                )

            }

            is Outline.Generic -> {
                // The native Path can only be reached when the outline's path is Android-backed;
                // any other path throws here.
                val androidPath = outline.path as? AndroidPath
                    ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                nativeCanvas.drawPath(androidPath.internalPath, paint)
            }
        }
    }
}

// Fades the scrollbar in while scrolling and out after a delay once scrolling stops.
@Composable
internal fun rememberScrollbarAlpha(scrollState: ScrollState): State<Float> {
    return animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (scrollState.isScrollInProgress) SCROLLBAR_FADE_IN_MS else SCROLLBAR_FADE_OUT_MS,
            delayMillis = if (scrollState.isScrollInProgress) 0 else SCROLLBAR_FADE_OUT_DELAY_MS
        ),
        label = "scrollbarAlpha"
    )
}

fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    color: Color,
    alpha: Float
): Modifier = this.drawWithContent {
    drawContent()
    // Draws nothing extra while fully faded or when the content fits the viewport (maxValue 0).
    if (alpha <= 0f || scrollState.maxValue <= 0) return@drawWithContent

    val viewport = size.height
    // The thumb is sized by the visible share of the content: viewport 1000 px with maxValue 3000
    // gives 1000 / 4000 * 1000 = 250 px, never below 24.dp.
    val thumbHeight = (viewport / (viewport + scrollState.maxValue) * viewport)
        .coerceAtLeast(SCROLLBAR_MIN_HEIGHT_DP.dp.toPx())
    // The scroll fraction spreads the thumb over the free track: value 1500 of 3000 gives (1000 -
    // 250) * 0.5 = 375 px from the top.
    val thumbOffset =
        (viewport - thumbHeight) * (scrollState.value.toFloat() / scrollState.maxValue)
    val thumbWidth = SCROLLBAR_WIDTH_DP.dp.toPx()

    // The thumb sits flush with the right edge, and a corner radius of half its width gives it
    // fully rounded ends.
    drawRoundRect(
        color = color.copy(alpha = alpha),
        topLeft = Offset(size.width - thumbWidth, thumbOffset),
        size = Size(thumbWidth, thumbHeight),
        cornerRadius = CornerRadius(thumbWidth / 2, thumbWidth / 2)
    )
}
