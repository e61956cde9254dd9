// Stand-in for pdfium-android's io.legere.pdfiumandroid.PdfTextPage: the characters of a page and a
// search over them. PdfRenderer gives no box per character, so boxes and rects are not known.
package io.legere.pdfiumandroid

import android.graphics.RectF
import java.io.Closeable

class PdfTextPage internal constructor(private val text: String) : Closeable {

    fun textPageCountChars(): Int = text.length

    fun textPageGetUnicode(index: Int): Char = text[index]

    fun textPageGetCharBox(index: Int): RectF? = null

    fun textPageCountRects(startIndex: Int, count: Int): Int = 0

    fun textPageGetRect(rectIndex: Int): RectF? = null

    /** Finds [findWhat] case-insensitively from [startIndex]; null when it does not occur. */
    fun findStart(findWhat: String, flags: Set<FindFlags>, startIndex: Int): FindResult? =
        if (findWhat.isEmpty() || !text.contains(findWhat, ignoreCase = true)) null else FindResult(text, findWhat, startIndex)

    override fun close() {}
}
