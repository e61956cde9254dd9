/*
 * Serializable holder of weekly and monthly study-time summaries, each with grouped record lists,
 * string labels and a total in seconds; every field starts empty or zero.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.studytime

import java.io.Serializable

data class DailyWholeStudyTimeSummary(
    /**
     * Weekly Summary
     */
    var weekly_summary: MutableList<Pair<List<DailyTestStudyTimeEntity>, Int>> = mutableListOf(),

    var weekly_labels: MutableList<String> = mutableListOf(),

    var weekly_amount_seconds: Int = 0,

    /**
     * Monthly Summary
     */
    var monthly_summary: MutableList<Pair<List<DailyTestStudyTimeEntity>, Int>> = mutableListOf(),

    var monthly_labels: MutableList<String> = mutableListOf(),

    var monthly_amount_seconds: Int = 0

) : Serializable
