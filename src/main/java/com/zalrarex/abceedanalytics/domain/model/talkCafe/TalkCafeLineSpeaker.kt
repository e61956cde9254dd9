/*
 * Line speakers, each keyed by a lowercase string value.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

enum class TalkCafeLineSpeaker(val value: String) {
    USER("user"),
    AI("ai");

    companion object {
        /**
         * Case-sensitive exact match; any unknown string returns null.
         */
        fun fromValue(value: String): TalkCafeLineSpeaker? = entries.find { it.value == value }
    }
}
