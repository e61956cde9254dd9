package com.zalrarex.abceedanalytics.feature.pdf

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density

internal class TextSelectionOverlayPageContent(
    private val selectionColors: TextSelectionColors,
    private val containerCoordsDelegate: MutableState<LayoutCoordinates?>,
    private val zoomTransformModifier: Modifier,
    private val density: Density,
    private val transformOrigin: Long,
    private val zoomState: ZoomState,
    private val textRectList: List<PdfTextRect>,
    private val content: @Composable () -> Unit,
    private val containerWidthDp: Float,
    private val containerHeightDp: Float,
    private val textMeasurer: TextMeasurer
) {

    /**
     * Because this is an operator, an instance can be called like a function, as page().
     */
    @Composable
    operator fun invoke() {
        // The page is wrapped in a selection container that uses the given selection colors.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // Text inside this container becomes selectable; the overlay must sit inside it for
            // its text to take part in selection.
            SelectionContainer {
                // Every constructor value is passed through unchanged, so this class adds only the
                // selection colors and the selection container around the overlay.
                TextSelectionOverlayContent(
                    containerCoordsDelegate = containerCoordsDelegate,
                    zoomTransformModifier = zoomTransformModifier,
                    density = density,
                    transformOrigin = transformOrigin,
                    zoomState = zoomState,
                    textRectList = textRectList,
                    content = content,
                    containerWidthDp = containerWidthDp,
                    containerHeightDp = containerHeightDp,
                    textMeasurer = textMeasurer
                )
            }
        }
    }
}
