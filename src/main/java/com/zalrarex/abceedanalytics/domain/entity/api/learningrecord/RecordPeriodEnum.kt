/*
 * Lists the selectable record periods, each pairing a display string resource, a comparison-text
 * string resource and a short code.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import com.zalrarex.abceedanalytics.R

enum class RecordPeriodEnum(
    val showTextRes: Int,
    val value: String,
    val compareTextRes: Int
) {
    Period7D(R.string.record_graph_period7, "7d", R.string.record_graph_period7_compare),
    Period4W(R.string.record_graph_period4, "1m", R.string.record_graph_period4_compare),
    Period12W(R.string.record_graph_period12, "3m", R.string.record_graph_period12_compare),
    Period24W(R.string.record_graph_period24, "6m", R.string.record_graph_period24_compare),
    Period1Y(R.string.record_graph_period1, "1y", R.string.record_graph_period1_compare),
    PeriodAll(R.string.record_graph_period_all, "all", R.string.record_graph_period_all_compare);
    /**
     * Returning the short code means string interpolation of a constant gives its code, so
     * Period4W becomes "1m" rather than "Period4W".
     */
    override fun toString(): String  = value
}
