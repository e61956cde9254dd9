/*
 * Maps the three free-talk difficulty levels to API strings, with Standard as the fallback.
 */
package com.zalrarex.abceedanalytics.domain.value

/**
 * フリートークの英語難易度
 */
enum class FreeTalkEnglishDifficulty(val apiValue: String) {
    Easy("easy"),
    Standard("standard"),
    Challenge("challenge");

    companion object {
        val default: FreeTalkEnglishDifficulty = Standard

        /**
         * Returns null when no entry has this API string.
         */
        fun fromApiValue(value: String): FreeTalkEnglishDifficulty? {
            return entries.find { it.apiValue == value }
        }

        /**
         * Any failure, such as an unknown name, falls back to Standard instead of throwing.
         */
        fun fromName(name: String): FreeTalkEnglishDifficulty {
            return try {
                valueOf(name)
            } catch (e: Throwable) {
                default
            }
        }
    }
}
