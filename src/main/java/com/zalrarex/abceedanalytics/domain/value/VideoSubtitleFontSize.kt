/*
 * Lists subtitle font sizes from smallest to largest, looked up by name or by ordinal, with Medium
 * as the default.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class VideoSubtitleFontSize {
    XSmall,
    Small,
    Medium,
    Large,
    XLarge;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "medium" returns null.
         */
        fun fromName(name: String): VideoSubtitleFontSize? {
            for (e in values()) {
                if (e.name == name) {
                    return e
                }
            }
            return null
        }

        /**
         * Indexes values() directly: get(2) is Medium, and anything outside 0..4 throws.
         */
        fun get(index: Int): VideoSubtitleFontSize {
            return values()[index]
        }

        val default: VideoSubtitleFontSize get() {
            return Medium
        }
    }
}
