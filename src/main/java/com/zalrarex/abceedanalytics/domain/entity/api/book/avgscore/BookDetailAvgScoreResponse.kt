/*
 * Top-level average-score data for one test; every field has a default, so it can be built with no
 * arguments.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore

import java.io.Serializable

data class BookDetailAvgScoreResponse(
    val id_test: String = "",
    var avg_score: Double = 0.0,
    var num_candidates: Int = 0,
    var part_list: List<AvgScorePart> = ArrayList()
): Serializable
