/*
 * Carries an optional millisecond range, opRange, which may be null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import kotlin.ranges.LongRange

data class SkipInfo(
    val opRange: LongRange?,
)
