/*
 * One part of a test's average-score data: its number, name, question count, nullable average,
 * estimated time and per-question results.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore

import java.io.Serializable

data class AvgScorePart(
    val num_part: Int,
    var name_part: String,
    var amount_question: Int,
    var avg_score_part: Double?,
    var estimated_time: Int,
    var question_list: List<AvgScoreQuestion>
) : Serializable
