// Stand-in for pdfium-android's io.legere.pdfiumandroid.FindResult: steps through the matches of a
// PdfTextPage search.
package io.legere.pdfiumandroid

import java.io.Closeable

class FindResult internal constructor(private val text: String, private val what: String, private var from: Int) : Closeable {
    var schResultIndex: Int = -1
        private set

    val schCount: Int
        get() = if (schResultIndex < 0) 0 else what.length

    /** Moves to the next match; false when there is none. */
    fun findNext(): Boolean {
        val found = text.indexOf(what, from.coerceAtLeast(0), ignoreCase = true)
        schResultIndex = found
        if (found >= 0) from = found + 1
        return found >= 0
    }

    override fun close() {}
}
