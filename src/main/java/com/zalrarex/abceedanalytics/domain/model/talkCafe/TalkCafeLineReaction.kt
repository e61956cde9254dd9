/*
 * Line reactions, each keyed by a lowercase string value.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

enum class TalkCafeLineReaction(val value: String) {
    GOOD("good"),
    BAD("bad");

    companion object {
        /**
         * Case-sensitive exact match; any unknown string returns null.
         */
        fun fromValue(value: String): TalkCafeLineReaction? = entries.find { it.value == value }
    }
}
