/*
 * Enumerates the twelve word levels with their raw numbers and looks a level up by raw number,
 * giving null when no entry matches.
 */
package com.zalrarex.abceedanalytics.domain.model.word

/// A word level (1-12).
enum class WordLevel(val rawValue: Int) {
    L1(1), L2(2), L3(3), L4(4), L5(5), L6(6),
    L7(7), L8(8), L9(9), L10(10), L11(11), L12(12);

    companion object {
        operator fun invoke(rawValue: Int): WordLevel? =
            entries.firstOrNull { it.rawValue == rawValue }

        val min: WordLevel get() = L1
        val max: WordLevel get() = L12
    }
}
