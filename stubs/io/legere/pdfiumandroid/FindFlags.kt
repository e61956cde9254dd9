// Stand-in for pdfium-android's io.legere.pdfiumandroid.FindFlags, the options of PdfTextPage.findStart.
// The app passes none, and the stand-in search matches case-insensitively.
package io.legere.pdfiumandroid

enum class FindFlags
