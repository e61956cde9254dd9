/*
 * Shows one value as a rounded vertical bar whose height is a share of a gray track, with a value
 * label and a series label. setGraphData stores the numbers, the green or red state and the label
 * texts, clears isDrawed and invalidates. The next onDraw then runs drawGraph once, colouring the
 * label and bar and resizing the bar from the track's laid-out height. The flag makes the sizing
 * wait for a draw pass and keeps it from running again on redraws.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVerticalRatioBarGraphBinding
import kotlin.math.ceil

class RoundedVerticalRatioBarGraphView : RelativeLayout {

    private val binding: LayoutVerticalRatioBarGraphBinding
    private var value = 0.0
    private var maxValue = 0.0
    /**
     * Cleared by setGraphData and set by onDraw, so drawGraph runs once per data change.
     */
    private var isDrawed = false
    /**
     * Chooses green (true) or red (false) in drawGraph; true until setGraphData says otherwise.
     */
    private var isGraphAchieved = false

    constructor(context: Context?) : super(context) {
        binding = LayoutVerticalRatioBarGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Turns drawing on for this layout; without this onDraw, and so drawGraph, would not run.
        setWillNotDraw(false)
        isGraphAchieved = true
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutVerticalRatioBarGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
        setWillNotDraw(false)
        isGraphAchieved = true
    }
    constructor(context: Context?,
                attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutVerticalRatioBarGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
        setWillNotDraw(false)
        isGraphAchieved = true
    }

    private fun drawGraph() {
        if (isGraphAchieved) {
            binding.valueLabel.setTextColor(ContextCompat.getColor(context, R.color.super_light_green))
            binding.graphRedView.setBackgroundResource(R.drawable.rounded_optimal_green_background)
        } else {
            binding.valueLabel.setTextColor(ContextCompat.getColor(context, R.color.super_light_red_color))
            binding.graphRedView.setBackgroundResource(R.drawable.rounded_rose_red_background)
        }
        // Percentage rounded up and capped at 100, e.g. 45 of 60 gives 75 and 70 of 60 gives 100.
        // With maxValue 0, a positive value gives Infinity, which is capped to 100, and a zero
        // value gives NaN, which becomes 0.
        val ratio = ceil(value / (maxValue) * 100.0).toInt().coerceAtMost(100)
        // The track's height is only known after layout; read before then it is 0, giving a
        // zero-height bar.
        val grayViewheight = binding.grayView.height
        // Integer math, e.g. a 200 px track at 75 percent gives a 150 px bar.
        val scaleAbobe = (grayViewheight * ratio) / 100
        val layoutParam = binding.graphRedView.layoutParams
        layoutParam.height = scaleAbobe
        binding.graphRedView.layoutParams = layoutParam
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the first onDraw after setGraphData sizes and colours the bar; drawGraph's own
        // layout change draws again without repeating it.
        if (!isDrawed) {
            isDrawed = true
            drawGraph()
        }
    }

    /**
     * Only stores the numbers and colour state; the bar uses them at the next draw.
     */
    fun setGraphData(value :Int, maxValue: Int, valueText: String, seriesText: String, isAchieved: Boolean) {
        this.value = value.toDouble()
        this.maxValue = maxValue.toDouble()
        isGraphAchieved = isAchieved
        binding.valueLabel.text = valueText
        binding.seriesLabel.text = seriesText
        isDrawed = false
        invalidate()
    }
}
