/*
 * Renders one PDF page into a bitmap that fits the given pixel box at the page's aspect ratio. It
 * publishes the bitmap and the page's text rects through Compose states and recycles the bitmap it
 * replaced. Closed-renderer and IllegalStateException failures are dropped, cancellation
 * propagates, and any other exception sets the error flag.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException

private suspend fun renderPdfPage(
    widthPx: Int,
    heightPx: Int,
    renderer: PdfiumRenderer,
    pageIndex: Int,
    isRendererReady: State<Boolean>,
    isRenderError: MutableState<Boolean>,
    bitmapState: MutableState<Bitmap?>,
    textRectListState: MutableState<List<PdfTextRect>>
) {
    if (!isRendererReady.value) return
    if (widthPx <= 0 || heightPx <= 0) return
    isRenderError.value = false

    try {
        val pageWidthPt = renderer.getPageWidthPoint(pageIndex).toFloat()
        val pageHeightPt = renderer.getPageHeightPoint(pageIndex).toFloat()
        val aspectRatio = pageWidthPt / pageHeightPt

        // The page is fitted inside the box: a 600x800 pt page (ratio 0.75) in a 1000x1000 px box
        // is relatively taller, so it renders at 750x1000.
        val (targetW, targetH) = if (aspectRatio > widthPx.toFloat() / heightPx) {
            widthPx to (widthPx / aspectRatio).toInt()
        } else {
            (heightPx * aspectRatio).toInt() to heightPx
        }

        // The new bitmap is stored before the old one is recycled, so the state never holds a
        // recycled bitmap.
        val oldBitmap = bitmapState.value
        val newBitmap = renderer.renderPage(pageIndex, targetW, targetH)
        bitmapState.value = newBitmap
        oldBitmap?.recycle()

        val textRects = renderer.extractTextRectList(pageIndex)
        textRectListState.value = textRects
    } catch (_: PdfiumRendererClosedException) {
        // Renderer was closed while rendering was in flight. Discard silently.
    } catch (e: CancellationException) {
        throw e  // always re-throw — coroutine cancellation is not an error
    } catch (_: IllegalStateException) {
        // Handled like a closed renderer: discard silently.
    } catch (_: Exception) {
        isRenderError.value = true
    }
}
