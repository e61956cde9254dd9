/*
 * Defines the highlight marker choices and maps a domain HighlightStyleType onto them. Pink
 * becomes Red, and null or any unlisted style becomes UnHighlight.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType

enum class HighlightMarkerStatus {
    Red,
    Yellow,
    Green,
    Blue,
    UnHighlight;

    companion object {
        fun fromHighlightStyle(style: HighlightStyleType?): HighlightMarkerStatus {
            return when (style) {
                HighlightStyleType.Pink -> Red
                HighlightStyleType.Yellow -> Yellow
                HighlightStyleType.Green -> Green
                HighlightStyleType.Blue -> Blue
                else -> UnHighlight
            }
        }
    }
}
