/*
 * Draws text labels around a radar chart shown by another view, one at each of labels.size evenly
 * spaced angles, starting at the top and going clockwise. setup stores the labels, and onDraw
 * centres a wrapped StaticLayout for each label on its computed point.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph.radar

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

class RadarChartLabelsView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    private var textPaint: TextPaint =
        TextPaint().apply {
            textSize = CommonUtils.convertDpToPixel(context, 14f).toFloat()
        }

    private var labels: List<SpannableStringBuilder> = emptyList()

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2.0
        val centerY = height / 2.0
        // Vertical radius reaches halfway between the chart's edge and the view's edge
        val radius1 = CommonUtils.convertDpToPixel(context, GRAPH_WIDTH / 2) + (centerY - CommonUtils.convertDpToPixel(context, GRAPH_WIDTH / 2)) / 2
        val radius = CommonUtils.convertDpToPixel(context, GRAPH_WIDTH / 2)
        // With 4 labels this is π/2, which places them at the top, right, bottom and left.
        val ang = 2 * Math.PI / labels.size.toFloat()

        for ((index, label) in labels.withIndex()) {
            var x = radius * cos(ang * index - Math.PI / 2) + centerX
            val y = radius1 * sin(ang * index - Math.PI / 2) + centerY

            val width1 = width - x
            val width2 = x - centerX
            // Example with width 600, centre 300 and radius 190 px: the right label at x 490 gets
            // maxWidth 110 and moves to 545, and the left label at 110 gets 110 and moves to 55,
            // the middle of each gap.
            val maxWidth = when {
                // Near the top and bottom, cos rounding leaves a tiny non-zero offset. The
                // under-one-pixel test treats these labels as centred and gives them the full
                // right half as their wrap width.
                width2.absoluteValue < 1 -> width1.toInt()
                width2 > 0 -> width1.toInt()
                else -> x.toInt()
            }

            // Shift side labels towards the middle of the space left beside the chart
            when {
                width2.absoluteValue < 1 -> {}
                width2 > 0 -> x += width1 / 2
                else -> x -= x / 2
            }

            canvas.save()

            val textLayout = StaticLayout.Builder.obtain(label, 0, label.length, textPaint, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(false)
                    .build()

            // The layout is maxWidth wide, so shifting by half its width and half its height
            // centres the text block on (x, y).
            canvas.translate(x.toFloat() - textLayout.width / 2, y.toFloat() - textLayout.height / 2)
            textLayout.draw(canvas)
            canvas.restore()
        }
    }

    fun setup(labels: List<SpannableStringBuilder>) {
        this.labels = labels
    }

    companion object {
        const val GRAPH_WIDTH = 190f
    }
}
