/*
 * Three English difficulty levels; fromValue returns the entry whose value matches, or null for
 * null or unknown strings.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

enum class TalkCafeEnglishDifficulty(val value: String) {
    EASY("easy"),
    STANDARD("standard"),
    CHALLENGE("challenge");

    companion object {
        fun fromValue(value: String?): TalkCafeEnglishDifficulty? =
            entries.find { it.value == value }
    }
}
