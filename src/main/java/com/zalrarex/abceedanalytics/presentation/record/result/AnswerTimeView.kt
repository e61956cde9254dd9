/*
 * Renders one timing row: a label, the actual time and a goal time as minute/second text, a signed
 * difference coloured by whether the goal was met, and a bar whose width scales time against
 * goalTime. All work happens in setGraphData, which reads the base frame's current laid-out width,
 * so bar sizes are meaningful only after layout; before it that width is 0.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAnswerTimeBinding
import com.zalrarex.abceedanalytics.utils.LogUtils

import kotlin.math.abs

class AnswerTimeView : FrameLayout {
    private val binding: LayoutAnswerTimeBinding
    constructor(context: Context) : super(context) {
        binding = LayoutAnswerTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutAnswerTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutAnswerTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each time value is split by integer division and remainder, and zero parts are dropped: 95
     * gives "1分35秒", 120 gives "2分" and 0 gives an empty string.
     */
    fun setGraphData(mainText: String, time: Int, goalTime: Int){
        binding.mainLabel.text = mainText
        val viewWidth = binding.baseFrame.width
        // Bar space ends at the divider's end margin; without margin params it falls back to 80%
        // of the width.
        val dividerVisibleWidth = (binding.divider.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            (viewWidth - it.marginEnd).toFloat()
        } ?: (viewWidth * 0.8f)

        val minutes = time / 60
        val minutesText = when (minutes) {
            0 -> null
            else -> String.format("%d分", minutes)
        }
        val seconds = time % 60
        val secondsText = when (seconds) {
            0 -> null
            else -> String.format("%d秒", seconds)
        }
        binding.timeText.text = minutesText.orEmpty() + secondsText.orEmpty()
        // A goalTime of 0 with a time of 0 gives NaN, which falls to the 50px floor; a positive
        // time with goalTime 0 gives infinity, capped at viewWidth + 20.
        var graphWidth = (time.toFloat() / goalTime) * dividerVisibleWidth
        when {
            graphWidth.isNaN() || graphWidth < 50f -> { //50pxは最小幅で想定
                graphWidth = 50f
            }
            viewWidth.toFloat() < graphWidth -> { //グラフ横幅の限界値(仮想禁則より20px長い)
                graphWidth =( viewWidth.toFloat() + 20)
            }
        }
        LogUtils.TAG(this)
        (binding.graphView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = graphWidth.toInt()
            binding.graphView.layoutParams = it
        }
        val goalTimeMinutes = goalTime / 60
        val goalTimeMinutesText = when (goalTimeMinutes) {
            0 -> null
            else -> String.format("%d分", goalTimeMinutes)
        }
        val goalTimeSeconds = goalTime % 60
        val goalTimeSecondsText = when (goalTimeSeconds) {
            0 -> null
            else -> String.format("%d秒", goalTimeSeconds)
        }
        binding.goalText.text =
            goalTimeMinutesText.orEmpty() + goalTimeSecondsText.orEmpty()
        binding.goalText.setTextColor(ContextCompat.getColor(context, R.color.color_baseText))
        binding.goalLabel.setTextColor(ContextCompat.getColor(context, R.color.color_baseText))
        val timeDiff = time - goalTime
        // Kotlin's integer division and remainder truncate toward zero, so both parts share the
        // sign of timeDiff and abs strips it: -70 gives 1 and 10, shown as "-1分10秒".
        val diffMinutes = abs(timeDiff / 60)
        val diffMinutesText = when (diffMinutes) {
            0 -> null
            else -> String.format("%d分", diffMinutes)
        }
        val diffSeconds = abs(timeDiff % 60)
        val diffSecondsText = when (diffSeconds) {
            0 -> null
            else -> String.format("%d秒", diffSeconds)
        }
        // Meeting or beating the goal uses the correct colour, and going over it uses the mistake
        // colour.
        val diffPrefix =
            if (timeDiff <= 0) {
                binding.timeDiff.setTextColor(ContextCompat.getColor(context, R.color.color_correct))
                if (timeDiff == 0) "±" else "-"
            } else {
                binding.timeDiff.setTextColor(ContextCompat.getColor(context, R.color.color_record_mistake))
                "+"
            }
        binding.timeDiff.text =
            if (diffMinutesText != null || diffSecondsText != null) {
                diffPrefix + diffMinutesText.orEmpty() + diffSecondsText.orEmpty()
            } else {
                "${diffPrefix}0秒" // 時間が同じの場合"±0秒"と表す。
            }
        // A bar wider than the divider span gets the error background.
        if (graphWidth > dividerVisibleWidth){
            binding.graphView.background = ContextCompat.getDrawable(context, R.drawable.answer_graph_error_bg)
        }
        // The label area is measured unconstrained so its natural width is known before the
        // guideline is placed.
        binding.timeLabelArea.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.UNSPECIFIED
        )
        binding.graphView.measure(
            View.MeasureSpec.makeMeasureSpec(graphWidth.toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        // The guideline follows the bar's end but stops where the label still fits: with viewWidth
        // 600, a label 120 wide and a bar 550 wide, it is set at 480.
        val timeGuidLine =
            if (binding.graphView.measuredWidth > viewWidth - binding.timeLabelArea.measuredWidth)
                viewWidth - binding.timeLabelArea.measuredWidth
            else binding.graphView.measuredWidth
        binding.timeGuidLine.setGuidelineBegin(timeGuidLine)
        // Layout params and the guideline were changed in place, so a new layout pass is
        // requested.
        requestLayout()
    }
}
