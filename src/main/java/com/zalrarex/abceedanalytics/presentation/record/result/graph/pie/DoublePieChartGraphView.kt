/*
 * Shows two ChartDataSet values side by side as pie charts, each with its own label. The init
 * block gives both charts the same static styling once. setup then fills the labels and chart
 * data, the first chart from the first argument and the second from the second, and can be called
 * again to replace them.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph.pie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.components.Description
import com.zalrarex.abceedanalytics.databinding.LayoutDoublePieChartBinding
import com.zalrarex.abceedanalytics.presentation.record.result.graph.ChartDataSet

class DoublePieChartGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val binding = LayoutDoublePieChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val pieCharts = listOf(binding.firstChart, binding.secondChart)
        for (pieChart in pieCharts) {
            // Slice values are shown as percentages of the chart's total rather than as raw
            // numbers.
            pieChart.setUsePercentValues(true)
            pieChart.setTouchEnabled(false)
            // An empty description text keeps the chart's description label from showing.
            pieChart.description = Description().apply { text = "" }

            pieChart.isDrawHoleEnabled = false
            pieChart.holeRadius = 1f
            pieChart.transparentCircleRadius = 7f
            pieChart.isRotationEnabled = false
            pieChart.isPressed = false

            pieChart.legend.isEnabled = false

            pieChart.highlightValues(null)
        }
    }

    fun setup(pieChart1: ChartDataSet, pieChart2: ChartDataSet) {
        binding.firstChartLabel.text = pieChart1.makeLabelSpannableString(context)
        binding.secondChartLabel.text = pieChart2.makeLabelSpannableString(context)

        binding.firstChart.data = pieChart1.toChartData(context)
        binding.secondChart.data = pieChart2.toChartData(context)
    }
}
