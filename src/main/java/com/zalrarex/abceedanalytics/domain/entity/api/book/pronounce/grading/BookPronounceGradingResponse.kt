/*
 * Pairs an integer overall score with GradingRank values for overall, pronunciation, fluency and
 * clarity.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

data class BookPronounceGradingResponse(
    val over_all_score: Int,
    val over_all_rank: GradingRank,
    val pronunciation_rank: GradingRank,
    val fluency_rank: GradingRank,
    val clarity_rank: GradingRank
)
