/*
 * Shows a countdown as text and a progress bar: the remaining time is the limit minus the consumed
 * seconds, clamped at zero. Both setters ignore unchanged values. renderRemaining caches the last
 * value it drew and skips redundant updates, and it animates the bar only when the time goes down.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.LayoutFreeWritingTimerBinding
import kotlin.math.max

class FreeWritingTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutFreeWritingTimerBinding = LayoutFreeWritingTimerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var timeLimitSec: Int = 0
        set(value) {
            if (value == field) return
            field = value
            // The bar's max is set before rendering, so the progress is measured against the new
            // limit.
            binding.studyTimerProgressBar.max = value
            renderRemaining()
        }
    var timerConsumedSec: Int = 0
        set(value) {
            if (value == field) return
            field = value
            renderRemaining()
        }

    private fun renderRemaining() {
        val remainingSec = timeLimitSec - timerConsumedSec
        val clampedRemaining = max(0, remainingSec)
        val hadPrev = renderedRemainingSec
        if (hadPrev == clampedRemaining) return
        // For example, 30 followed by 29 animates. A first render (prev null) or an increase, such
        // as a raised limit, jumps without animation.
        val animate = hadPrev?.let { clampedRemaining < it } ?: false
        renderedRemainingSec = clampedRemaining
        binding.studyTimerLastLbl.text = clampedRemaining.toTimeString()
        binding.studyTimerProgressBar.setProgressCompat(clampedRemaining, animate)
    }

    /**
     * Stays null until the first render, so even a first value of 0 is drawn.
     */
    private var renderedRemainingSec: Int? = null

    private fun Int.to2DigitString(): String {
        return String.format("%02d", this)
    }

    /**
     * For example, 3725 gives hour 1, min 2, sec 5, shown as "01:02:05". 125 gives "02:05" because
     * the hour is omitted when it is zero.
     */
    private fun Int.toTimeString(): String {
        val sec = this % 60
        val min = this / 60 % 60
        val hour = this / 3600
        val sb = StringBuilder("${min.to2DigitString()}:${sec.to2DigitString()}")
        if (hour > 0) sb.insert(0, "${hour.to2DigitString()}:")
        return sb.toString()
    }
}
