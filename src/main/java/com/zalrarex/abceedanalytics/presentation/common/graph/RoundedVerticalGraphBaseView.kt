/*
 * Draws a stacked vertical bar graph straight onto the canvas in onDraw, sized to the inflated
 * baseView. setGraphData stores the bars and the Y-label flag, then triggers a redraw. Each draw
 * first picks a Y maximum from the step table, then optionally writes four Y labels. It then
 * splits the width into bar slots, and for each bar stacks its values from the bottom up as
 * gradient round-capped lines, with value and X labels. The two Paint objects are shared and
 * reconfigured for every piece that is drawn.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVerticalRoundedBarGraphBinding
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlin.math.min

class RoundedVerticalGraphBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutVerticalRoundedBarGraphBinding.inflate(LayoutInflater.from(context), this, true)

    private val paint = Paint()
    private val markLine = Paint()
    private var dataList: List<VerticalBarGraphData>? = null
    private var needYLabel: Boolean = false

    companion object {
        /**
         * Candidate Y maxima in ascending order; a total above the last entry leaves the maximum
         * at 10000, and onDraw's min() calls clamp the segments to it.
         */
        private val yAxisStepList = arrayOf(20, 40, 60, 80, 100, 140, 180, 220, 260, 300, 400, 500, 600, 700, 800, 900, 1000, 1200, 1400, 1600, 1800, 2000, 2200, 2400, 2600, 2800, 3000, 3200, 3400, 3600, 3800, 4000, 5000, 6000, 7000, 8000, 9000, 10000)
    }

    init {
        // ViewGroups skip onDraw by default; without this the graph would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val realW = binding.baseView.width
        val realH = binding.baseView.height

        // Uses the system display density rather than the context's resources, so text size scales
        // with the device density.
        val scale = Resources.getSystem().displayMetrics.density
        val basePaddingHorizontal = 30f
        val baseLabelHeight = 45f
        val basePaddingBottom = 20
        val basePaddingTop = 40f
        val baseLabelMargin = 7 // X軸ラベルの下方向のずらし量
        val defaultTextSize = scale * 8
        val textSize = if (needYLabel) scale * 12 else defaultTextSize
        // Plot height: the view height minus 20 bottom padding, 45 label band and 40 top padding,
        // so realH 400 gives h 295.
        val h = realH - (basePaddingBottom + baseLabelHeight) - basePaddingTop
        // Despite the name, this is a left offset: with Y labels it shifts every bar 45px right
        // and narrows the bar area by the same amount.
        val bottom = if (needYLabel) 45f else 0.0f

        val dataList = this.dataList
        if (dataList != null) {
            // Y軸の上限と目盛り
            val yAxisStep = 5
            // Each bar's total plus 12 headroom is rounded up to the first table step that is at
            // least as large, and only larger totals rescan. Example: a sum of 30 gives totalY 42;
            // 20 and 40 are too small, so the maximum becomes 60.
            var maxYValue = 20f  // 最大値は20で初期設定
            for (data in dataList) {
                val totalY = data.values.sumOf { it.value } + 12

                if (maxYValue > totalY) continue // 現在の最大値が新しい最大値を超えている場合はスキップ

                for (step in yAxisStepList) {
                    maxYValue = step.toFloat()
                    if (step >= totalY) break // 新しい最大値を見つけたらループを抜ける
                }
            }

            val stepHeight = h / (yAxisStep - 1)  // 各目盛りの高さを計算
            for (i in 0 until yAxisStep) {
                // Tick 0 (the baseline) gets no label, so with a maximum of 60 the labels read 15,
                // 30, 45 and 60, each drawn centred at x = textSize.
                if (needYLabel && i != 0) {
                    // ラベルを描画
                    val yValue = (maxYValue / (yAxisStep - 1)) * i
                    val yPosition = h - (stepHeight * i) + basePaddingTop
                    paint.textAlign = Paint.Align.CENTER
                    paint.color = ContextCompat.getColor(context, R.color.black_semi)
                    paint.textSize = textSize
                    canvas.drawText("${yValue.toInt()}", textSize, yPosition, paint)
                }
            }

            // データの描画
            val dataSize = dataList.size
            val graphSpaceWidth = realW - bottom - basePaddingHorizontal // 余白を差し引いた幅
            // An empty list gives no bar slot to draw, because the loop over indices below never
            // runs.
            val barSpacing = graphSpaceWidth / dataSize  // 各バーの間隔

            // バーの間隔を決定
            val barSpaceRatio = 10f
            var actualBarSpacing = barSpacing / barSpaceRatio
            // Gaps are a tenth of a slot, or a third when there are fewer than 10 bars.
            if (dataSize < 10) {
                actualBarSpacing = barSpacing / 3
            }

            // バーの幅を計算（上限は20dp）
            val calculatedBarWidth = (graphSpaceWidth - (dataSize - 1) * actualBarSpacing) / dataSize
            var barWidth = CommonUtils.convertDpToPixel(context, 20f).toFloat()
            // Example: a width of 600 with 5 bars gives a slot of 120, a gap of 40 and a computed
            // width of 88. At density 2 the 20dp cap is 40px, so the gap becomes (600 - 200) / 4 =
            // 100. A single bar keeps its first gap.
            if (calculatedBarWidth > barWidth) {
                // 幅を上限に固定し、残りを間隔に割り当てる
                if (dataSize > 1) {
                    actualBarSpacing = (graphSpaceWidth - dataSize * barWidth) / (dataSize - 1)
                }
            } else {
                barWidth = calculatedBarWidth
            }

            // ラベル名が空でないデータの件数
            val validDataList = dataList.filter { it.labelName.isNotEmpty() }
            val validItemCount = validDataList.size

            // 全データでループを実行
            for (index in dataList.indices) {
                val data = dataList[index]

                // 各バーのX位置を計算（最初と最後のバーの位置を調整しない）
                val itemXPos = bottom + (index * (barWidth + actualBarSpacing))
                var currentY = 0f // Y位置を初期化（下からのオフセット）

                for (value in data.values) {

                    // Segments stack: each starts where the previous one ended, and y grows
                    // downward, so a larger value means a smaller y.
                    val startYPos = h - (h / maxYValue) * currentY  // 現在のY位置からバーを描画
                    val endYPos = h - (h / maxYValue) * min(maxYValue, currentY + value.value.toFloat())

                    // バーの描画
                    if (value.value > 0) {
                        val startX = itemXPos
                        val startY = startYPos + basePaddingTop
                        val endX = itemXPos + barWidth / 2
                        val endY = endYPos + basePaddingTop
                        // The gradient runs from the slot's left edge at the segment bottom to its
                        // centre at the segment top, clamped outside that span.
                        markLine.shader = LinearGradient(
                            startX, startY, endX, endY,
                            ContextCompat.getColor(context, R.color.areanchart_start_color),
                            ContextCompat.getColor(context, R.color.areanchart_end_color), Shader.TileMode.CLAMP
                        )
                        // The bar is a line drawn down the slot centre; its round caps reach half
                        // the stroke width past each end.
                        markLine.strokeWidth = barWidth / 1.5f
                        markLine.strokeCap = Paint.Cap.ROUND
                        canvas.drawLine(
                            endX, startY, endX, endY, markLine
                        )
                    }
                    // A positive value below 1 still draws a segment but gets no number, because
                    // its integer part is 0.
                    if (value.value.toInt() > 0) {
                        // 値をバーの上に描画
                        val label = value.value.toInt().toString()
                        val yPosition = endYPos // バーのトップに配置
                        paint.textAlign = Paint.Align.CENTER
                        paint.color = ContextCompat.getColor(context, R.color.black_semi)
                        paint.textSize = textSize
                        canvas.drawText(
                            label, itemXPos + barWidth / 2, yPosition - 16f - barSpaceRatio + basePaddingTop, paint
                        )
                    }

                    // X軸のラベルを描画
                    if (data.labelName.isNotEmpty()) {
                        paint.textAlign = Paint.Align.CENTER
                        paint.color = ContextCompat.getColor(context, R.color.black_semi)
                        paint.textSize = textSize
                        canvas.drawText(
                            data.labelName, itemXPos + barWidth / 2, h + baseLabelHeight + basePaddingTop + baseLabelMargin, paint
                        )
                    }

                    // 次の値を加算（上限はY軸の最大値）
                    currentY += value.value.toFloat()
                    // The clamp makes any segment past the maximum zero length, so overflowing
                    // stacks end flush at the top.
                    currentY = min(maxYValue, currentY)
                }
            }
        }
    }

    /**
     * The list is kept by reference and read again on every onDraw.
     */
    fun setGraphData(graphDataList: List<VerticalBarGraphData>, needYLabel: Boolean) {
        // Redrawn even when the size stays the same, which a layout request alone would not do.
        dataList = graphDataList
        this.needYLabel = needYLabel
        requestLayout()
        invalidate()
    }
}
