/*
 * Links each talk content category to a fixed string value and resolves strings back to
 * categories.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

enum class TalkCafeTalkContentType(val value: String) {
    MOVIE("movie"),
    TED_TALK("ted_talk"),
    DRAMA_EPISODE("drama_episode"),
    NEWS("news");

    companion object {
        /**
         * Scans entries in order and returns null when no value matches exactly, so "Movie"
         * resolves to null.
         */
        fun fromValue(value: String): TalkCafeTalkContentType? =
            entries.find { it.value == value }
    }
}
