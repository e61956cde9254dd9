/*
 * Holds one scale and one translation in Compose state, changes them from a pointer-input loop
 * while zoom is enabled, and exposes them to children through a remembered scope. The scope's
 * graphics-layer modifier and its ZoomState are both built on lambdas that read the same state. A
 * gesture writes the new values, and the layer picks them up when it next draws.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Upper limit of the zoom range; a pinch from scale 3 by 1.5 gives 4.5 and is clamped to 4.
 */
private const val MAX_ZOOM_SCALE = 4f

/**
 * Pinch zoom and pan for its content. Children apply the zoom with [ZoomableBoxScope.zoomTransform],
 * so visual = (layout − origin) × scale + origin + translation. Zoom is off at scale 1, and turning
 * [isZoomEnabled] off resets it.
 */
@Composable
internal fun ZoomableBox(
    modifier: Modifier = Modifier,
    isZoomEnabled: Boolean = true,
    onZoomChanged: (Boolean) -> Unit = {},
    content: @Composable ZoomableBoxScope.() -> Unit,
) {
    var scale by remember { mutableFloatStateOf(1f) }
    var translation by remember { mutableStateOf(Offset.Zero) }
    // Keyed on the flag, so it runs when zoom is switched off; when already unzoomed it does
    // nothing and reports no change.
    LaunchedEffect(isZoomEnabled) {
        if (!isZoomEnabled && scale != 1f) {
            scale = 1f
            translation = Offset.Zero
            onZoomChanged(false)
        }
    }
    // Remembered once; its members read scale and translation through the delegated state, so the
    // same object stays current.
    val scope = remember {
        object : ZoomableBoxScope {
            override fun Modifier.zoomTransform(transformOrigin: TransformOrigin): Modifier =
                graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    translationX = translation.x
                    translationY = translation.y
                    this.transformOrigin = transformOrigin
                }

            override val zoomState = ZoomState({ scale }, { translation })
        }
    }
    Box(
        modifier = if (!isZoomEnabled) modifier else modifier.pointerInput(Unit) {
            // One-finger drags pass through to the pager until the page is zoomed.
            awaitEachGesture {
                // Not requiring an unconsumed down lets a gesture start even when a child already
                // consumed the press.
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    // At scale 1 only multi-finger events are handled; lone-finger events stay
                    // unconsumed.
                    if (event.changes.size > 1 || scale > 1f) {
                        val wasZoomed = scale > 1f
                        // Pinching in at scale 1 by 0.8 gives 0.8, which is clamped back to 1.
                        scale = (scale * event.calculateZoom()).coerceIn(1f, MAX_ZOOM_SCALE)
                        // Back at scale 1 the offset is cleared, so the content returns to its
                        // resting place.
                        translation = if (scale > 1f) translation + event.calculatePan() else Offset.Zero
                        // Fires only when the scale crosses 1 in either direction, not on every
                        // frame.
                        if (wasZoomed != scale > 1f) onZoomChanged(scale > 1f)
                        event.changes.forEach { it.consume() }
                    }
                } while (event.changes.any { it.pressed })
            }
        },
    ) {
        scope.content()
    }
}
