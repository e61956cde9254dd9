/*
 * Holds an inclusive pair of word levels, rejecting a lower bound above the upper, and converts it
 * to and from scale positions and zero-based indices.
 */
package com.zalrarex.abceedanalytics.domain.model.word

/// A range that uses the "level" (1-12) as its bounds.
data class WordLevelClosedRange(
    val lowerBound: WordLevel,
    val upperBound: WordLevel
) {
    init {
        require(lowerBound <= upperBound) {
            "lowerBound ($lowerBound) must be less than or equal to upperBound ($upperBound)."
        }
    }

    constructor(wordLevelRange: ClosedRange<WordLevel>) :
            this(lowerBound = wordLevelRange.start, upperBound = wordLevelRange.endInclusive)

    /**
     * Adds one back to the scale's lower bound, and unmatched positions fall back to L1 or L12,
     * e.g. scale 0..13 gives L1..L12.
     */
    constructor(scaleRange: ScaleClosedRange) : this(
        lowerBound = WordLevel(scaleRange.lowerBound + 1) ?: WordLevel.L1,
        upperBound = WordLevel(scaleRange.upperBound) ?: WordLevel.L12
    )

    fun scaleRange(): ScaleClosedRange = ScaleClosedRange(this)

    /**
     * Shifts both bounds down by one, so L3..L5 becomes 2..4.
     */
    fun asIndexRange(): IntRange =
        (lowerBound.rawValue - 1)..(upperBound.rawValue - 1)

    companion object {
        val all: WordLevelClosedRange
            get() = WordLevelClosedRange(WordLevel.min, WordLevel.max)
    }

    operator fun contains(level: WordLevel): Boolean =
        level <= upperBound && level >= lowerBound
}
