/*
 * Maps free-talk situation levels to API labels and integer levels, from 0 for Introductory up to
 * 4 for Expert, with nullable lookups by either value.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class StandaloneFreeTalkSituationLevel(val apiValue: String, val apiLevel: Int) {
    Introductory("入門", 0),
    Beginner("初級", 1),
    Intermediate("中級", 2),
    Advanced("上級", 3),
    Expert("超上級", 4);

    companion object {
        val default: StandaloneFreeTalkSituationLevel
            get() = Intermediate

        fun fromApiLevel(level: Int?): StandaloneFreeTalkSituationLevel? =
            entries.find { it.apiLevel == level }

        fun fromApiValue(value: String?): StandaloneFreeTalkSituationLevel? =
            entries.find { it.apiValue == value }

        /**
         * An unknown name makes valueOf throw, which is caught, so for example "Novice" yields
         * Intermediate instead of null.
         */
        fun fromName(name: String): StandaloneFreeTalkSituationLevel =
            runCatching { valueOf(name) }.getOrDefault(default)
    }
}
