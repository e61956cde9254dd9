package com.zalrarex.abceedanalytics.presentation.common.webview

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType

/**
 * This class is used to parse the information string from the
 * page js event highlightClicked
 * or to create from HighlightStyleType a string for passing as an argument to js function highlight
 * e.g json in string format with useless escaped quotes
 * {\"rangy\":\"386$421$0$red$3215$type:textContent|CPL\"}
 *
 * @param start start offset
 * @param end end offset
 * @param value3 still unknown but can accept null
 * @param style highlight style class name
 */
data class JsRangy(val start: Int, val end: Int, val value3: Int?, val style: String?) {
    constructor(
        orig: JsRangy,
        start: Int = orig.start,
        end: Int = orig.end,
        value3: Int? = orig.value3,
        style: String? = orig.style
    ) : this(start, end, value3, style)

    /**
     * enum of possible types of ranges
     */
    enum class Type(private val typeText: String) {
        Text("textContent");

        // Gives the "type:" prefix that parse skips.
        override fun toString(): String {
            return "type:$typeText"
        }
    }

    val highlightStyle: HighlightStyleType
        get() = HighlightStyleType.styleForClass(style)

    override fun toString(): String {
        // A null value3 is written as 0, so parse returns 0 for it, not null.
        return listOf(start, end, value3 ?: 0, style ?: "").joinToString(separator = "$", postfix = "$")
    }

    companion object {
        /**
         * All four groups are required, so a match never yields a null value3 or style.
         */
        private val rangyStringRegex = "(\\d+)\\$(\\d+)\\$(\\d+)\\$(\\w+)\\$".toRegex()
        fun isRangyString(rangyString: String): Boolean =
            rangyStringRegex.matches(rangyString)

        /**
         * Splits on '|' and searches the first piece not starting with "type:". For example,
         * "386$421$0$red$3215$type:textContent|CPL" gives start 386, end 421, value3 0 and style
         * "red". If every piece is a type marker, the text "null" is searched and nothing matches.
         * Digit runs beyond Int range throw NumberFormatException.
         */
        fun parse(rangyString: String): JsRangy? {
            // Нам нужно состояние только до начала "подсказок" :(
            val match =
                rangyStringRegex.find(
                    rangyString.split('|', ignoreCase = false, limit = 0)
                        .firstOrNull { str -> !str.startsWith("type:") }.toString()
                )
            if (match != null) {
                val groupValues = match.groupValues
                return JsRangy(
                    groupValues[1].toInt(),
                    groupValues[2].toInt(),
                    groupValues.getOrNull(3)?.toInt(),
                    groupValues.getOrNull(4)
                )
            }
            return null
        }
    }
}
