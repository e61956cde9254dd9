/*
 * Draws the page content under a zoom transform and lays a transparent single-line Text over it
 * for each PDF text rect. Each Text is placed and sized to follow the zoom, so the text sits where
 * the page shows it. The outer box writes its layout coordinates into containerCoords on each
 * global positioning. Text placement uses the scale and transform origin read at composition,
 * while the pan translation is read later, at layout.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Composable
private fun TextSelectionOverlayPageContent(
    containerCoords: MutableState<LayoutCoordinates?>,
    zoomTransformModifier: Modifier,
    density: Density,
    transformOrigin: TransformOrigin,
    zoomState: ZoomState,
    textRectList: List<PdfTextRect>,
    content: @Composable () -> Unit,
    containerWidthDp: Float,
    containerHeightDp: Float,
    textMeasurer: TextMeasurer
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { containerCoords.value = it }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(zoomTransformModifier)
        ) {
            content()
        }

        with(density) {
            // Rect coordinates are fractions of the container, so they are multiplied by its size
            // in pixels.
            val pw = containerWidthDp.dp.toPx()
            val ph = containerHeightDp.dp.toPx()
            val transformOriginX = transformOrigin.pivotFractionX * pw
            val transformOriginY = transformOrigin.pivotFractionY * ph
            val scale = zoomState.scale

            // One text line per PDF text rect, scaled around the transform origin like the zoomed page.
            textRectList.forEach { rect ->
                val left = rect.left.toFloat() * pw
                val top = rect.top.toFloat() * ph
                val width = (rect.right - rect.left).toFloat() * pw
                val height = (rect.bottom - rect.top).toFloat() * ph
                // Rects with zero or reversed width or height are skipped.
                if (width <= 0f || height <= 0f) return@forEach
                val widthDp = width.toDp()
                // Font size and letter spacing for the unzoomed width are cached per text, width
                // and density, so a zoom change only multiplies them by the scale.
                val (fontSize, letterSpacing) = remember(rect.text, widthDp, density) {
                    computeJustifiedFontSize(rect.text, widthDp, density, textMeasurer)
                }
                val scaledFontSize = (fontSize.value * scale).sp
                val scaledLetterSpacing = (letterSpacing.value * scale).sp
                // Positions are scaled around the origin: with origin 500, left 700 and scale 2,
                // the text starts at 500 + 200 * 2 = 900 px.
                val drawLeft = transformOriginX + (left - transformOriginX) * scale
                val drawTop = transformOriginY + (top - transformOriginY) * scale
                val drawWidth = width * scale
                val drawHeight = height * scale
                // The text is transparent, unwrapped and on one line with visible overflow, so it
                // stays invisible over the page image while keeping its laid-out position.
                Text(
                    text = rect.text,
                    modifier = Modifier
                        .offset(x = drawLeft.toDp(), y = drawTop.toDp())
                        .size(drawWidth.toDp(), drawHeight.toDp())
                        .offset {
                            // The pan translation is read in this layout-phase offset lambda and
                            // added after the scaled placement, rounded to whole pixels.
                            val translation = zoomState.translation
                            IntOffset(translation.x.roundToInt(), translation.y.roundToInt())
                        },
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.Transparent,
                        fontSize = scaledFontSize,
                        letterSpacing = scaledLetterSpacing
                    )
                )
            }
        }
    }
}
