/*
 * Draws one or more score lines on a canvas, each with a legend entry across the top. Every line
 * plots its dots at equal x steps and scales y against that line's maxY. Only the first line
 * writes the x-axis labels. A dot with y of 0 counts as missing: it draws no circle or value, and
 * it breaks the segment to its neighbours. setGraphData replaces the lines and invalidates, so the
 * next onDraw redraws them all from scratch.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel

class ScoreLineGraphView(context: Context, attrs: AttributeSet) : View(context, attrs){
    private var lines: List<LineGraphViewModel> = ArrayList()
    private var paint = Paint()
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until setGraphData supplies at least one line.
        if (lines.size == 0) return
        val labelTextDifference = 45f
        val linePaddingTop = 20f
        val heightSpaceSize = 50f
        val linePaddingBottom = 50f
        val dotAndTextLength = 50f
        val dotRadius = 4f
        val lastPartLabelYValueAdjust = 2f
        val graphXValueAdjust = 25f
        val dotLabelRightAndBottomAdjust = 50f
        // X spacing comes from the first line's dot count, and every other line is placed on the
        // same spacing.
        val dataMax = lines.first().dots.size
        val axisXIntervalCount = if (dataMax > 1) dataMax - 1 else 1
        // Example: width 700 with 7 dots gives 6 gaps of (700 - 100) / 6 = 100 px, so dot 3 sits
        // at x 350; a single dot sits at x 50.
        val axisXInterval = (width - heightSpaceSize * 2) / axisXIntervalCount.toFloat()
        val axisYMax = height - heightSpaceSize * 2
        // Legend cursor; each legend dot is drawn at y 20 and the cursor moves right after each
        // name.
        var currentX = linePaddingTop
        lines.forEachIndexed { index, line ->
            //ドットと線の色
            paint.color = line.color
            // Stroke widths and text sizes are scaled by the screen density, so they stay the same
            // physical size across screens.
            paint.strokeWidth = 8f * Resources.getSystem().displayMetrics.density
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(currentX, linePaddingTop, dotRadius, paint)
            //テキストの文字色
            paint.color = ContextCompat.getColor(context, R.color.black)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            paint.textSize = 12f * Resources.getSystem().displayMetrics.density
            canvas.drawText(line.graphName, currentX + heightSpaceSize * 0.5f, 12f * Resources.getSystem().displayMetrics.density / 2 + 15f, paint)
            // Legend spacing estimates 6 dp per character of the name, plus a 50 px gap.
            currentX += (line.graphName.length * 6f * Resources.getSystem().displayMetrics.density + dotAndTextLength)
            line.dots.forEachIndexed { index1, dot ->
                val calculatedY = ((line.maxY - dot.y) * axisYMax / line.maxY) + heightSpaceSize
                val calculatedX = (index1 * axisXInterval) + heightSpaceSize
                print("$calculatedX,$calculatedY")

                //軸の単語を表記する
                if (index == 0) {
                    paint.style = Paint.Style.FILL
                    paint.color = ContextCompat.getColor(context, R.color.graph_value_label_color)
                    paint.strokeWidth = 0f
                    paint.textSize = 12f * Resources.getSystem().displayMetrics.density
                    canvas.drawText(dot.labelX, calculatedX - labelTextDifference, height - linePaddingBottom, paint)
                }
                if (dot.y != 0) {
                    //統計ドットを描く
                    paint.color = line.color
                    paint.strokeWidth = 4f * Resources.getSystem().displayMetrics.density
                    paint.isAntiAlias = true
                    paint.style = Paint.Style.STROKE
                    canvas.drawCircle(calculatedX, calculatedY, dotRadius / 2, paint)
                    paint.color = ContextCompat.getColor(context, R.color.black)
                    paint.strokeWidth = 0f
                    paint.textSize = 12f * Resources.getSystem().displayMetrics.density
                    paint.style = Paint.Style.FILL
                    //isTopLabelフラグによって値のテキストをドットの上か下に表示する
                    val lastPartLabelY = if (dot.isTopLabel) (calculatedY - dotAndTextLength / lastPartLabelYValueAdjust) else calculatedY + dotLabelRightAndBottomAdjust
                    canvas.drawText(dot.y.toString(), calculatedX - graphXValueAdjust, lastPartLabelY, paint)
                    //隣のドットと繋ぐ
                    if (index1 != 0) {
                        // A segment is drawn only when both ends are non-zero, so a missing score
                        // leaves a gap on either side.
                        if (line.dots[index1 - 1].y != 0) {
                            val previousCalculatedYValue = ((line.maxY - line.dots[index1 - 1].y) * axisYMax / line.maxY) + heightSpaceSize
                            paint.strokeWidth = 1.5f * Resources.getSystem().displayMetrics.density
                            paint.color = line.color
                            paint.style = Paint.Style.STROKE
                            // The previous dot's x is recomputed from its index with the same
                            // spacing formula as calculatedX.
                            canvas.drawLine(heightSpaceSize + (index1 - 1) * axisXInterval, previousCalculatedYValue, calculatedX, calculatedY, paint)
                        }
                    }
                }
            }
        }
    }

    fun setGraphData(lines: List<LineGraphViewModel>) {
        this.lines = lines
        invalidate()
    }
}
