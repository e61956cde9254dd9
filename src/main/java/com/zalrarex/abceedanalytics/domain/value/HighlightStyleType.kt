/*
 * Maps highlight styles to integer codes and to style class names, in both directions. The mapping
 * only round-trips for the four colour styles.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class HighlightStyleType(val rawValue: Int) {
    Yellow(0),
    Green(1),
    Blue(2),
    Pink(3),
    Underline(4),
    TextColor(5),
    DottetUnderline(6),
    Normal(7);

    companion object {
        /**
         * Underline has its own class, the two overlay styles map to mediaOverlayStyle1 and 2, and
         * Normal falls to the else branch.
         */
        fun classForStyle(style: HighlightStyleType): String {
            return when (style) {
                Yellow -> "highlight_yellow"
                Green -> "highlight_green"
                Blue -> "highlight_blue"
                Pink -> "highlight_pink"
                Underline -> "highlight_underline"
                DottetUnderline -> "mediaOverlayStyle1"
                TextColor -> "mediaOverlayStyle2"
                else -> "mediaOverlayStyle0"
            }
        }

        /**
         * Only the four colour classes are recognized. Null, "highlight_underline" and every
         * mediaOverlay class give Normal.
         */
        fun styleForClass(className: String?): HighlightStyleType {
            return when (className) {
                "highlight_yellow" -> Yellow
                "highlight_green" -> Green
                "highlight_blue" -> Blue
                "highlight_pink" -> Pink
                else -> Normal
            }
        }
    }

    fun toStyleString(): String = classForStyle(this)
}
