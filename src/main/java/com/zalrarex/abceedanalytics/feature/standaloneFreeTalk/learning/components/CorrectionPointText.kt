/*
 * Turns text marked with <u>…</u> tags into plain text plus the character ranges to underline,
 * then renders it as an AnnotatedString. parse walks the string once, removing tags and recording
 * ranges as offsets into the cleaned text. It returns null for nested, unmatched or malformed
 * tags, or for a blank result. toAnnotatedString adds one underline span for each range.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

data class CorrectionPointText(
    val text: String,
    val underlines: List<IntRange>,
) {
    fun toAnnotatedString(): AnnotatedString {
        val plainText = text
        val clamped = underlines
        val style = SpanStyle(textDecoration = TextDecoration.Underline)
        return buildAnnotatedString {
            append(plainText)
            clamped.forEach { range ->
                addStyle(style, range.first, range.last + 1)
            }
        }
    }

    companion object {
        private const val OPEN_TAG = "<u>"
        private const val CLOSE_TAG = "</u>"
        /**
         * This matches tag-like variants such as "<u class=x>", "< /u>" or a "<u" with no closing
         * bracket. The \b keeps "<ul>" from matching.
         */
        private val MALFORMED_TAG = "<\\s*/?\\s*u\\b(\\s[^<>]*)?/?>?".toRegex(RegexOption.IGNORE_CASE)

        fun parse(marked: String): CorrectionPointText? {
            val cleaned = StringBuilder()
            val ranges = mutableListOf<IntRange>()
            var cursor = 0
            var openStart: Int? = null

            while (cursor < marked.length) {
                when {
                    marked.startsWith(OPEN_TAG, cursor, ignoreCase = true) -> {
                        // A nested opening tag makes the whole input invalid.
                        if (openStart != null) return null
                        openStart = cleaned.length
                        cursor += OPEN_TAG.length
                    }

                    marked.startsWith(CLOSE_TAG, cursor, ignoreCase = true) -> {
                        // A closing tag with no open tag returns null.
                        val underlineStart = openStart ?: return null
                        // An empty pair like "<u></u>" adds no range. For "a<u>bc</u>", openStart
                        // is 1 and cleaned has length 3, so the range is 1..2.
                        if (cleaned.length > underlineStart) {
                            ranges.add(underlineStart until cleaned.length)
                        }
                        openStart = null
                        cursor += CLOSE_TAG.length
                    }

                    MALFORMED_TAG.matchesAt(marked, cursor) -> return null
                    else -> {
                        cleaned.append(marked[cursor])
                        cursor++
                    }
                }
            }

            // An unclosed tag, or text that is empty or only whitespace after removing tags,
            // returns null.
            if (openStart != null || cleaned.isBlank()) return null
            return CorrectionPointText(cleaned.toString(), ranges)
        }
    }
}
