package com.zalrarex.abceedanalytics.domain.model.word

/// A closed range of positions on the scale (size 13). When built from a
/// [WordLevelClosedRange], the lower bound is the lower level's raw value minus one.
data class ScaleClosedRange(val lowerBound: Int, val upperBound: Int) {
    init {
        require(lowerBound <= upperBound) {
            "lowerBound ($lowerBound) must be less than or equal to upperBound ($upperBound)."
        }
    }

    companion object {
        const val size: Int = 13
    }

    /**
     * Level n covers scale positions n-1 to n, so L3..L5 maps to 2..5 and L1..L12 maps to 0..12.
     */
    constructor(wordLevelRange: WordLevelClosedRange) : this(
        lowerBound = wordLevelRange.lowerBound.rawValue - 1,
        upperBound = wordLevelRange.upperBound.rawValue
    )
}
