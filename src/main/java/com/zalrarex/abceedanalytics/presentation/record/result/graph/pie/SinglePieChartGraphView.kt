/*
 * Shows one ChartDataSet as a pie chart with a label, using the same static styling as the
 * two-chart view. The init block configures the chart once. setup fills the label and data, and
 * can be called again to replace them.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph.pie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.components.Description
import com.zalrarex.abceedanalytics.databinding.LayoutSinglePieChartBinding
import com.zalrarex.abceedanalytics.presentation.record.result.graph.ChartDataSet

class SinglePieChartGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val binding = LayoutSinglePieChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val pieChart = binding.singleChart
        pieChart.setUsePercentValues(true)
        // With touch off, the chart ignores taps and drags.
        pieChart.setTouchEnabled(false)
        pieChart.description = Description().apply { text = "" }

        pieChart.isDrawHoleEnabled = false
        pieChart.holeRadius = 1f
        pieChart.transparentCircleRadius = 7f
        pieChart.isRotationEnabled = false
        pieChart.isPressed = false

        pieChart.legend.isEnabled = false

        // Clearing highlights leaves no slice drawn as selected.
        pieChart.highlightValues(null)
    }

    fun setup(pieChart: ChartDataSet) {
        binding.singleChartLabel.text = pieChart.makeLabelSpannableString(context)

        binding.singleChart.data = pieChart.toChartData(context)
    }
}
