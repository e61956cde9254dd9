/*
 * Two reactions with their API strings; fromApi returns null for null or unmatched input.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

enum class FreeTalkReaction(val apiValue: String) {
    Good("good"),
    Bad("bad");

    companion object {
        fun fromApi(value: String?): FreeTalkReaction? = entries.firstOrNull { it.apiValue == value }
    }
}
