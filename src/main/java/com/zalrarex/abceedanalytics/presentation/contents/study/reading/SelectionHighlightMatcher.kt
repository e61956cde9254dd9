package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy

/**
 * Matches a raw highlighted-selection result against a formatted highlight:
 * replace("\"","") → blank/"null" guard → split("|")[2] → isBlank → JsRangy.parse → its
 * highlightStyle + the rangy.
 */
object SelectionHighlightMatcher {

    /** A matched highlight: its rangy segment and its style. */
    data class Match(val rangy: String, val style: HighlightStyleType)

    /**
     * Parses the textual raw result into a [Match], or null when the selection
     * did not match a formatted highlight (blank, "null", missing segment-2, or a parse abort).
     */
    fun parse(rawHighlightedInfo: String?): Match? {
        /**
         * Removes every double quote, not only surrounding ones; the literal text "null" counts as
         * no selection.
         */
        val text = rawHighlightedInfo
            ?.replace("\"", "")
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?: return null

        val segments = text.split("|")
        /**
         * Only the third "|"-separated field is used, e.g. "a|b|c" gives "c"; fewer than three
         * fields gives null.
         */
        val segment = segments.getOrNull(2)?.takeIf { it.isNotBlank() } ?: return null

        /**
         * The match keeps the raw segment text, not a re-serialized JsRangy.
         */
        val jRangy = JsRangy.parse(segment) ?: return null
        return Match(segment, jRangy.highlightStyle)
    }
}
