/*
 * Chooses a correct-answer-rate chart by the number of parts: one part gives a single pie, two
 * give a double pie, and any other count gives a radar chart. Each part is first converted into a
 * ChartDataSet.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph

import android.content.Context
import android.view.View
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.presentation.record.result.graph.pie.DoublePieChartGraphView
import com.zalrarex.abceedanalytics.presentation.record.result.graph.pie.SinglePieChartGraphView
import com.zalrarex.abceedanalytics.presentation.record.result.graph.radar.RadarChartView

class GraphUtils {
    companion object {
        fun makeCorrectAnswerRateGraph(context: Context, detailPartResultList: List<DetailPartResultDB>): View {
            // An empty list falls to the radar branch along with three or more parts.
            return when (detailPartResultList.size) {
                1 -> SinglePieChartGraphView(context).apply {
                    // Maps the whole list and then takes index 0, which is safe because this
                    // branch has exactly one element.
                    setup(detailPartResultList.map { ChartDataSet(it) }[0])
                }

                2 -> DoublePieChartGraphView(context).apply {
                    val chartDataSetList = detailPartResultList.map { ChartDataSet(it) }
                    setup(chartDataSetList[0], chartDataSetList[1])
                }

                else -> RadarChartView(context).apply {
                    setup(detailPartResultList.map { ChartDataSet(it) })
                }
            }
        }
    }
}
