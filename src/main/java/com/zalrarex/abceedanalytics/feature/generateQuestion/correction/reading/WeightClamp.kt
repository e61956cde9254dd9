package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

/** 길이 제한 범위. [2, 10] 이다. */
object WeightClamp {
    /**
     * Bounds of the [2, 10] range; MIN_LEN must not exceed MAX_LEN.
     */
    const val MIN_LEN = 2
    const val MAX_LEN = 10
}
