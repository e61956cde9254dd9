// Stand-in for pdfium-android's io.legere.pdfiumandroid.PdfDocument: an open PDF and its pages.
// With PdfRenderer only one page may be open at a time, so pages open it for each call.
package io.legere.pdfiumandroid

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.Closeable

class PdfDocument internal constructor(
    private val fd: ParcelFileDescriptor,
    internal val renderer: PdfRenderer?,
    val pageCount: Int,
    private val plainPageSize: Pair<Int, Int>?,
) : Closeable {

    fun openPage(pageIndex: Int): PdfPage {
        if (pageIndex !in 0 until pageCount) throw IndexOutOfBoundsException("page $pageIndex of $pageCount")
        val size = plainPageSize ?: withPage(pageIndex) { it.width to it.height }!!
        return PdfPage(this, pageIndex, size.first, size.second)
    }

    /** Runs [block] on the renderer's page, or returns null for a plain document. */
    internal fun <T> withPage(pageIndex: Int, block: (PdfRenderer.Page) -> T): T? {
        val renderer = renderer ?: return null
        return synchronized(renderer) { renderer.openPage(pageIndex).use(block) }
    }

    override fun close() {
        renderer?.close()
        fd.close()
    }
}
