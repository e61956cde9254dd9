/*
 * Draws a vertical bar chart with one bar per data point, four y-axis labels and an optional
 * dashed target line. setup() clears the container, rounds the largest value up to a y-axis limit,
 * and adds a GraphBarView for each point, all sharing that limit. It also stores the unit and
 * target that onDraw() and the touch handling read later. Touches passed to onTouchGraph()
 * highlight the bar under the finger and fill the focused value and range labels, and clear them
 * when the gesture ends. Until setup() finds a value, maxValue stays 0 and no target line is
 * drawn.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutBarGraphBaseBinding
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma

import kotlin.math.max

open class BarGraphBaseView : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr)

    private val binding: LayoutBarGraphBaseBinding = LayoutBarGraphBaseBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var unitLabel: String = ""
    private var maxValue: Int = 0
    private var targetValue: Int = 0
    private val targetPaint: Paint

    init {
        // A ViewGroup skips onDraw by default, so without this call the target line would never be
        // painted.
        setWillNotDraw(false)

        targetPaint = Paint()
        targetPaint.isAntiAlias = true
        targetPaint.color = context.getColor(R.color.gray_DDDDDD)
        targetPaint.style = Paint.Style.STROKE
        targetPaint.strokeWidth = 1f
        // Dashes are 8 px long with 8 px gaps, starting at phase 0.
        targetPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)

    }

    override fun onDraw(canvas: Canvas) {

        val maxY = maxValue
        // Both values must be positive: the limit is a divisor, and a zero target means no target
        // line.
        if (maxY > 0 && targetValue > 0) {

            val graphY =
                (binding.barGraphContainer.top.toFloat() + ((1 - targetValue.toFloat() / maxY) * binding.yLabelFlow.height))

            // The line starts 20 dp right of the container's left edge and runs to its right edge.
            canvas.drawLine((binding.barGraphContainer.left + CommonUtils.convertDpToPixel(context, 20f)).toFloat(),
                graphY,
                binding.barGraphContainer.right.toFloat(),
                graphY,
                targetPaint)
        }

    }

    fun setup(dataList: List<VerticalBarGraphData>, unitLabel: String, target: Int = 0) {
        binding.barGraphContainer.removeAllViews()

        this.unitLabel = unitLabel
        this.targetValue = target
        // Takes the largest first value over all points and raises it to the target if the target
        // is higher. The result is null when the list is empty or no point has a value; then
        // nothing below runs, and the labels keep their earlier text.
        val maxY = dataList.mapNotNull { it.values.firstOrNull()?.value }.maxOrNull()
            ?.toInt()?.let { maxY -> max(maxY, target) }
        maxY?.let { maxYLimit ->

            // Round the maximum up to the next step of 1000, 100 or 20
            var yLimit = (maxYLimit / 1000)

            // Always rounds strictly up, even from an exact multiple. For example, 2350 becomes
            // 3000, 1000 becomes 2000, 350 becomes 400, 55 becomes 60, and 0 becomes 20, so the
            // limit is never 0.
            yLimit = if (yLimit > 0) {
                (yLimit + 1) * 1000
            } else {
                yLimit = maxYLimit / 100
                (if (yLimit > 0) {
                    (yLimit + 1) * 100
                } else {
                    yLimit = maxYLimit / 20
                    (yLimit + 1) * 20
                })
            }
            // Stored so that onDraw() scales the target line to the same limit the bars use.
            maxValue = yLimit
            dataList.forEach {

                GraphBarView(context).let { graph ->
                    graph.layoutParams = LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f)
                    // More than seven points switches every bar to the thin style.
                    graph.setup(it, yLimit, dataList.size > 7)
                    binding.barGraphContainer.addView(graph)
                }
            }

            // The quarters use integer division before multiplying. For example, a limit of 60
            // gives labels of 15, 30, 45 and 60.
            binding.yLabel4.text = yLimit.toStringWithComma()
            binding.yLabel3.text = (yLimit / 4 * 3).toStringWithComma()
            binding.yLabel2.text = (yLimit / 4 * 2).toStringWithComma()
            binding.yLabel1.text = (yLimit / 4).toStringWithComma()
        }
    }

    fun onTouchGraph(e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                focusGraph(e)
            }
            MotionEvent.ACTION_MOVE -> {
                focusGraph(e)
            }
            MotionEvent.ACTION_UP -> {
                unFocusAllGraph()
            }
            MotionEvent.ACTION_CANCEL -> {
                unFocusAllGraph()
            }
        }
    }

    /**
     * Compares the raw screen x of the touch with each bar's on-screen horizontal span. The
     * matching bar is focused and all others are unfocused. A touch exactly on a shared edge
     * matches both neighbours, and the later bar's text is the one left showing.
     */
    private fun focusGraph(e: MotionEvent) {

        binding.barGraphContainer.children.filterIsInstance<GraphBarView>().forEach { target ->
            val location = IntArray(2).apply {
                target.getLocationOnScreen(this)
            }
            val start = location[0]
            val end = start + target.width
            if (start <= e.rawX && e.rawX <= end) {
                binding.focusedData.text = target.graphData?.values?.firstOrNull()?.let {
                    it.value.toInt().toStringWithComma()
                } + unitLabel


                target.graphData?.let { data ->
                    var range =
                        CommonUtils.convertDateToDayJpString(data.rangeStartDate).toString()
                    // A range with equal start and end times is shown as a single day.
                    if (data.rangeStartDate.time != data.rangeEndDate.time) {
                        range += " - " + CommonUtils.convertDateToDayJpString(data.rangeEndDate)
                    }
                    binding.focusedRange.text = range
                }

                target.focusGraph()

            } else {
                target.unFocusGraph()
            }
        }
    }

    /**
     * Called on ACTION_UP and ACTION_CANCEL, so highlights and labels last only while the finger
     * is down.
     */
    private fun unFocusAllGraph() {
        binding.barGraphContainer.children.filterIsInstance<GraphBarView>().forEach { target ->
            target.unFocusGraph()
        }

        binding.focusedData.text = null
        binding.focusedRange.text = null
    }
}
