/*
 * Serializable per-part summary: totals start at zero and the per-question detail list starts
 * empty, so both can be filled after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import java.io.Serializable

data class RecordPartRequestData(
    val num_part: Int,
    var offset_part: Int = 0,
    var amount_question: Int = 0,
    var score: Int = 0,
    var full_score: Int = 0,
    var uneasy_count: Int = 0,
    var consume_time: Double = 0.0,
    val detail_list: MutableList<RecordDetailRequestData> = ArrayList()
) : Serializable
