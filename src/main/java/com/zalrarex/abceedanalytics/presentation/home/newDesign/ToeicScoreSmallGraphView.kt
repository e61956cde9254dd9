/*
 * Draws two horizontal score bars, one for listening and one for reading, each as a share of a
 * width the caller supplies. The binding inflates the layout into this view when it is built.
 * setGraphData then picks the label order from the tab type and writes each raw score as text. It
 * sizes each red bar from that score, then fades the four value views in.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutToeicScoreGraphSmallBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import kotlin.math.ceil

class ToeicScoreSmallGraphView : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with attachToParent true makes the layout's views children of this RelativeLayout.
     * This initializer runs after whichever constructor was called.
     */
    private val binding: LayoutToeicScoreGraphSmallBinding = LayoutToeicScoreGraphSmallBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Bar width is ceil(score / full * 100) percent, capped at 100, times baseWidth, then
     * integer-divided by 100. For example, 355 of 495 gives 71.7, which rounds up to 72, so a
     * baseWidth of 1000 gives 720. If a full score is 0, a positive score becomes Infinity, then
     * Int.MAX_VALUE, then 100 after the cap, so the bar is full width. A score of 0 over 0 gives
     * NaN, then 0, so the bar is empty.
     */
    fun setGraphData(baseWidth: Int, tabType: TopTabType, res: UserRatingResponse) {
        // The eiken tab puts Reading in the first slot; every other tab puts Listening first.
        when (tabType) {
            TopTabType.eiken -> {
                binding.firstLabel.text = "Reading:"
                binding.firstRatio.text = res.total_score_reading.toString()
                binding.firstGraphRed.layoutParams =
                    RelativeLayout.LayoutParams(
                        (ceil(res.total_score_reading.toDouble() / res.full_score_reading * 100).toInt().coerceAtMost(100) * baseWidth) / 100,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )

                binding.secondLabel.text = "Listening:"
                binding.secondRatio.text = res.total_score_listening.toString()
                // minOf(…, 100) caps the same way as coerceAtMost(100) on the first bar.
                binding.secondGraphRed.layoutParams =
                    RelativeLayout.LayoutParams(
                        (minOf(ceil(res.total_score_listening.toDouble() / res.full_score_listening * 100).toInt(), 100) * baseWidth) / 100,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
            }
            else -> {
                binding.firstLabel.text = "Listening:"
                binding.firstRatio.text = res.total_score_listening.toString()
                binding.firstGraphRed.layoutParams =
                    RelativeLayout.LayoutParams(
                        (minOf(ceil(res.total_score_listening.toDouble() / res.full_score_listening * 100).toInt(), 100) * baseWidth) / 100,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )

                binding.secondLabel.text = "Reading:"
                binding.secondRatio.text = res.total_score_reading.toString()
                binding.secondGraphRed.layoutParams =
                    RelativeLayout.LayoutParams(
                        (ceil(res.total_score_reading.toDouble() / res.full_score_reading * 100).toInt().coerceAtMost(100) * baseWidth) / 100,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
            }
        }

        // The fades start only after both bars have their new widths, so each bar appears at its
        // final size.
        binding.secondRatio.fadeIn(400)
        binding.secondGraphRed.fadeIn(400)
        binding.firstRatio.fadeIn(400)
        binding.firstGraphRed.fadeIn(400)
    }
}
