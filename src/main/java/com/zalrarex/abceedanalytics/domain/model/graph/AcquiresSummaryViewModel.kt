/*
 * Serializable acquisition summary that combines bar graph entries with the history of daily
 * acquire rates.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable
import java.util.Date

data class AcquiresSummaryViewModel(
    val datas: ArrayList<VerticalBarGraphData>,
    val historyDatas: List<DailyAcquireViewModel>,
    val latest_acquire: Int,
    val start_date: Date,
    val over_pre: Int
) : Serializable
