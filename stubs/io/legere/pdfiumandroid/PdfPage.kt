// Stand-in for pdfium-android's io.legere.pdfiumandroid.PdfPage: one page, its size in points, its
// rendering into a bitmap (white, then the page as PdfRenderer draws it) and the mapping of page
// coordinates (points, origin bottom left) to the pixels of a rendering.
package io.legere.pdfiumandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.Build
import java.io.Closeable

class PdfPage internal constructor(
    private val document: PdfDocument,
    private val pageIndex: Int,
    val pageWidthPoint: Int,
    val pageHeightPoint: Int,
) : Closeable {

    fun renderPageBitmap(bitmap: Bitmap, startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean) {
        Canvas(bitmap).apply {
            clipRect(startX, startY, startX + drawSizeX, startY + drawSizeY)
            drawColor(Color.WHITE)
        }
        document.withPage(pageIndex) { page ->
            val transform = Matrix().apply {
                setScale(drawSizeX / page.width.toFloat(), drawSizeY / page.height.toFloat())
                postTranslate(startX.toFloat(), startY.toFloat())
            }
            page.render(bitmap, null, transform, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
    }

    fun mapRectToDevice(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): Rect {
        fun x(v: Float) = startX + v / pageWidthPoint * sizeX
        fun y(v: Float) = startY + (1f - v / pageHeightPoint) * sizeY
        val left = x(coords.left)
        val right = x(coords.right)
        val top = y(coords.top)
        val bottom = y(coords.bottom)
        return Rect(
            minOf(left, right).toInt(), minOf(top, bottom).toInt(),
            maxOf(left, right).toInt(), maxOf(top, bottom).toInt(),
        )
    }

    /** The page's text as PdfRenderer reads it (Android 15 and later); empty where it cannot. */
    fun openTextPage(): PdfTextPage {
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                document.withPage(pageIndex) { page -> page.textContents.joinToString("\n") { it.text } }
            } catch (e: Exception) {
                null
            } catch (e: LinkageError) {
                null
            }
        } else {
            null
        }
        return PdfTextPage(text.orEmpty())
    }

    override fun close() {}
}
