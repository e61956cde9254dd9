/*
 * Draws a two-thumb range selector over 13 scale positions, indices 0 to 12, and keeps
 * selectedScaleRange in step with the thumbs. AfterMeasuredListener sets step and installs the
 * touch handler once the track has a size, so no drag is handled before that. handleTap picks the
 * nearer thumb on touch down, and each move shifts that thumb at most one index toward the finger
 * through moveLower or moveUpper. Each change redraws through setScaleRange and setThumbs and is
 * posted on the default EventBus; haptics follow the observed vibration setting.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.databinding.FragmentDoubleThumbSliderBinding
import com.zalrarex.abceedanalytics.domain.model.word.ScaleClosedRange
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.utils.extension.midX
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class DoubleThumbSliderFragment : Hilt_DoubleThumbSliderFragment() {
    internal val binding: FragmentDoubleThumbSliderBinding by lazy {
        FragmentDoubleThumbSliderBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var learningSettingsUseCase: LearningSettingsUseCase

    /**
     * Pixel width of one scale position, the track width divided by 13; it stays 0 until
     * AfterMeasuredListener sets it.
     */
    internal var step = 0f
    internal var selectedScaleRange = ScaleClosedRange(0, 12)
    private val scaleCount = 13

    private var isVibrationEnabled = true

    /**
     * Which thumb the current drag moves; null between gestures, so moves without a preceding down
     * are ignored.
     */
    private var isMoveTargetUpper: Boolean? = null
    private var initialY: Float? = null

    private fun performHapticFeedback() {
        if (isVibrationEnabled) {
            binding.fragmentDoubleThumbSlider.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }

    private fun moveLower(rawX: Float) {
        val x = rawX - 11
        val current = selectedScaleRange.lowerBound * step
        // Snaps x to the first of the 14 grid points for indices 0..13 that lies within half a
        // step, or 0f if none does; with step 20 and x 105, it matches 100, index 5.
        val goal = (0..scaleCount).map { it * step }.filter {
            abs(it - x) < step / 2
        }.firstOrNull() ?: 0f

        if (goal == current)
            return

        // Moves only one index per event toward goal: lower 3 at 60 with goal 100 gives 4. The
        // lower bound must stay strictly below the upper one and is clamped at 0.
        val future = if (current - goal > 0) selectedScaleRange.lowerBound - 1 else selectedScaleRange.lowerBound + 1
        val current2 = selectedScaleRange.upperBound
        if (future < current2) {
            val range = ScaleClosedRange(max(0, future), selectedScaleRange.upperBound)
            if (selectedScaleRange != range) {
                performHapticFeedback()
                setScaleRange(range)
                EventBus.getDefault().post(TitledLevelPlotSelectionFragment.SelectedScaleRangeChange(range))
            }
        }
    }

    private fun moveUpper(rawX: Float) {
        val x = rawX - 11
        val current = selectedScaleRange.upperBound.toFloat() * step
        // Only indices 0 to 11 are candidates; with no match, goal becomes 14 steps, beyond any
        // reachable position, so the thumb steps up.
        val goal = (0 until scaleCount - 1).map { it * step }.firstOrNull {
            abs(it - x) < step / 2
        } ?: (scaleCount + 1) * step

        if (goal == current)
            return

        val future = if (current - goal > 0) selectedScaleRange.upperBound - 1 else selectedScaleRange.upperBound + 1
        val current2 = selectedScaleRange.lowerBound
        // The upper bound must stay strictly above the lower one; min clamps it at 12, and an
        // unchanged range skips both the feedback and the event.
        if (current2 < future) {
            val range = ScaleClosedRange(selectedScaleRange.lowerBound, min(scaleCount - 1, future))
            if (selectedScaleRange != range) {
                performHapticFeedback()
                setScaleRange(range)
                EventBus.getDefault().post(TitledLevelPlotSelectionFragment.SelectedScaleRangeChange(range))
            }
        }
    }

    /**
     * Shows only the thumb views at indices left and right, so thumbs needs at least right + 1
     * children. The bar widths split the track by twelfths: left 3 and right 9 give 0.25, 0.5 and
     * 0.25.
     */
    internal fun setThumbs(left: Int, right: Int) {
        binding.thumbs.children.forEach { it.visibility = View.INVISIBLE }
        binding.thumbs.getChildAt(left).visibility = View.VISIBLE
        binding.thumbs.getChildAt(right).visibility = View.VISIBLE

        val leftPercent = left.toFloat() / (scaleCount - 1)
        val centerPercent = (right - left).toFloat() / (scaleCount - 1)
        val rightPercent = 1 - centerPercent - leftPercent

        binding.barLeft.setFlexBasisPercent(leftPercent)
        binding.barCenter.setFlexBasisPercent(centerPercent)
        binding.barRight.setFlexBasisPercent(rightPercent)
    }

    private fun View.setFlexBasisPercent(percent: Float) {
        // Assigning layoutParams back, rather than only mutating them, makes the view request a
        // new layout; the cast requires a FlexboxLayout parent.
        layoutParams = (layoutParams as FlexboxLayout.LayoutParams).also {
            it.flexBasisPercent = percent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learningSettingsUseCase.vibrationSetting.asLiveData().observe(viewLifecycleOwner) {
            isVibrationEnabled = it
        }

        binding.fragmentDoubleThumbSlider.viewTreeObserver.addOnGlobalLayoutListener(
            AfterMeasuredListener(binding.fragmentDoubleThumbSlider, this)
        )
    }

    fun handleTap(event: MotionEvent) {
        val rawX = event.rawX
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val left = binding.thumbs.getChildAt(selectedScaleRange.lowerBound)
                val right = binding.thumbs.getChildAt(selectedScaleRange.upperBound)
                val leftDiff = abs(left.midX() - rawX)
                val rightDiff = abs(right.midX() - rawX)
                // Ties go to the lower thumb because the comparison is strict.
                isMoveTargetUpper = rightDiff < leftDiff
                initialY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                when (isMoveTargetUpper) {
                    true -> moveUpper(event.x)
                    false -> moveLower(event.x)
                    else -> {}
                }

                // Posts true only when the first move after a down keeps the same rawY; initialY
                // is then cleared, so later moves post false.
                EventBus.getDefault().post(TitledLevelPlotSelectionFragment.IsBeingTouched((initialY == event.rawY)))
                initialY = null
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isMoveTargetUpper = null
                initialY = null
                EventBus.getDefault().post(TitledLevelPlotSelectionFragment.IsBeingTouched(false))
            }
        }
    }

    /**
     * Updates only the state and the thumbs; the change event is posted by moveLower and
     * moveUpper, not here.
     */
    fun setScaleRange(selectedScaleRange: ScaleClosedRange) {
        selectedScaleRange.toString()
        this.selectedScaleRange = selectedScaleRange
        setThumbs(selectedScaleRange.lowerBound, selectedScaleRange.upperBound)
    }
}
