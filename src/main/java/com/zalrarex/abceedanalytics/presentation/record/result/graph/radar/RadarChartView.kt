/*
 * Shows ChartDataSet percentages as one filled radar chart, with a separate labels view drawn
 * around it. The init block styles the chart once: it blanks the built-in axis labels and fixes
 * the value axis to 0–100. setup then sends each data set's label to the labels view and its
 * percentage to the chart as one entry, both in list order, so spoke i and label i come from the
 * same element.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph.radar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutSingleRadarChartBinding
import com.zalrarex.abceedanalytics.presentation.record.result.graph.ChartDataSet

class RadarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val binding = LayoutSingleRadarChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val radarChart: RadarChart = binding.radarChart
        radarChart.xAxis.textColor = ContextCompat.getColor(context, R.color.general_onSurfaceHigh)
        radarChart.xAxis.axisLineWidth = 0.1f
        // Spoke labels are blanked here because the labels view filled in setup draws them
        // instead.
        radarChart.xAxis.valueFormatter = IAxisValueFormatter { _, _ ->
            ""
        }

        // Fixed bounds of 0 to 100 keep the scale the same across results instead of fitting it to
        // the data. With 6 forced labels, the web rings fall at 0, 20, 40, 60, 80 and 100.
        radarChart.yAxis.axisMinimum = 0f
        radarChart.yAxis.axisMaximum = 100f
        radarChart.yAxis.setDrawLabels(false)
        radarChart.yAxis.setLabelCount(6, true)

        radarChart.legend.isEnabled = false

        radarChart.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        radarChart.webLineWidth = 0.8f
        radarChart.webColor = ContextCompat.getColor(context, R.color.debug_white)
        radarChart.webLineWidthInner = 0.8f
        radarChart.setWebLineWidthOuter(2f)
        radarChart.webColorInner = ContextCompat.getColor(context, R.color.debug_white)
        radarChart.setWebLineColorOuter(ContextCompat.getColor(context, R.color.origin_pink))

        radarChart.description = Description().apply { text = "" }
        radarChart.isRotationEnabled = false
        radarChart.animateXY(1000, 1000)

        radarChart.invalidate()
    }

    fun setup(charts: List<ChartDataSet>) {
        binding.radarChartLabels.setup(charts.map { it.makeLabelSpannableString(context) })

        val chartData = charts
            .map { dataSet ->
                RadarEntry(dataSet.percentage)
            }
            .let { radarEntries -> binding.radarChart to radarEntries }
            .let { (radarChart, radarEntries) ->
                val dataSet = RadarDataSet(radarEntries, "").also { dataSet ->
                    dataSet.color = ContextCompat.getColor(context, R.color.brand_primary)
                    dataSet.fillColor = ContextCompat.getColor(context, R.color.brand_primary)
                    dataSet.setDrawFilled(true)
                    // Fill alpha runs from 0 to 255, so 200 is about 78% opaque.
                    dataSet.fillAlpha = 200
                    dataSet.lineWidth = 0.5f
                    dataSet.setDrawHighlightCircleEnabled(false)
                    dataSet.setDrawHighlightIndicators(false)
                }

                RadarData(dataSet).apply {
                    // Numeric values at the vertices are hidden, so only the filled shape shows.
                    setDrawValues(false)
                }
            }

        binding.radarChart.data = chartData
    }
}
