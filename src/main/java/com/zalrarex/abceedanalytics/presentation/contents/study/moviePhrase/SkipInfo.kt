package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import range.MsRange

/**
 * opRange is nullable, so null means no range is set.
 */
data class SkipInfo(
    val opRange: MsRange?,
)
