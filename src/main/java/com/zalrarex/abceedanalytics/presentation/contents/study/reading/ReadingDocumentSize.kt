/*
 * Holds a document's CSS height and width, parsed from a JSON array, and converts them to device
 * pixels using the WebView width as the scale.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import org.json.JSONArray

/** Parsed `[height, width]` document size in CSS pixels. */
data class ReadingDocumentSize(
    val heightCss: Double,
    val widthCss: Double,
) {
    /**
     * Width 400 CSS in an 800 px WebView gives 2.0. heightPx rounds up, so a height of 500.25 CSS
     * becomes 1001 px.
     */
    fun pxPerCss(webViewWidthPx: Int): Double = webViewWidthPx.toDouble() / widthCss

    fun heightPx(webViewWidthPx: Int): Int = kotlin.math.ceil(heightCss * pxPerCss(webViewWidthPx)).toInt()

    companion object {
        fun parse(json: String?): ReadingDocumentSize? {
            // Any parsing exception, including one from null input, gives null. A missing,
            // non-finite or non-positive entry also gives null.
            val array = runCatching { JSONArray(json) }.getOrNull() ?: return null
            val height = array.optDouble(0, 0.0)
            val width = array.optDouble(1, 0.0)
            if (height.isFinite() && height > 0 && width.isFinite() && width > 0) {
                return ReadingDocumentSize(height, width)
            }
            return null
        }
    }
}
