/*
 * Shows a listening score and a reading score as two horizontal bars, each bar's width being the
 * score's share of its full score, rounded up to a whole percent and capped at 100. setGraphData
 * sets the widths and text at once and fades them in. getBarWidthAnimator returns a 0-to-100
 * ValueAnimator whose frames grow both bars and count both scores up together; the caller has to
 * start it. For TopTabType.eiken, both paths put reading in the first slot and listening in the
 * second, and setNewTextStyle labels the slots to match.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign


import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutToeicScoreGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.utils.extension.fadeIn

class ToeicScoreGraphView : RelativeLayout {

    /**
     * Each constructor inflates the binding with attachToRoot true, so the layout's views become
     * this view's children.
     */
    constructor(context: Context?) : super(context) {
        binding = LayoutToeicScoreGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutToeicScoreGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?,
                defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutToeicScoreGraphBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    private lateinit var binding: LayoutToeicScoreGraphBinding

    /**
     * The full scores come from rating, or from tab.getDefaultFullScore() when rating is null.
     */
    fun setGraphData(listening_score: Int, reading_score: Int, baseWidth: Int, rating: UserRatingResponse?, tab: TopTabType) {
        setNewTextStyle(tab)

        // 指定テストのスコアを移す
        val firstRatio = Math.ceil(listening_score.toDouble().div(rating?.full_score_listening ?: tab.getDefaultFullScore()).times(100.0)).toInt()
        // For example, 380 out of 495 is 76.8%, which ceil makes 77, and on a 300 px base that
        // gives 231 px. With a full score of 0, a positive score divides to Infinity, which
        // becomes Int.MAX_VALUE and is capped to 100, while a score of 0 gives NaN, which becomes
        // 0.
        val firstRatioSize = minOf(firstRatio, 100)
        val firstBarWidth = firstRatioSize.times(baseWidth).div(100)
        val firstLayoutParams = RelativeLayout.LayoutParams(
            firstBarWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val secondRatio = Math.ceil(reading_score.toDouble().div(rating?.full_score_reading ?: tab.getDefaultFullScore()).times(100.0)).toInt()
        val secondRatioSize = minOf(secondRatio, 100)
        val secondBarWidth = secondRatioSize.times(baseWidth).div(100)
        val secondLayoutParams = RelativeLayout.LayoutParams(
            secondBarWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // For eiken, the layout params built from the listening score go on the second bar and
        // those from the reading score go on the first, matching the swapped labels.
        when (tab) {
            TopTabType.eiken -> {
                binding.secondRatio.text = listening_score.toString()
                binding.secondGraphRed.layoutParams = firstLayoutParams

                binding.firstRatio.text = reading_score.toString()
                binding.firstGraphRed.layoutParams = secondLayoutParams
            }
            else -> {
                binding.firstRatio.text = listening_score.toString()
                binding.firstGraphRed.layoutParams = firstLayoutParams

                binding.secondRatio.text = reading_score.toString()
                binding.secondGraphRed.layoutParams = secondLayoutParams
            }
        }
        binding.secondRatio.fadeIn(400)
        binding.secondGraphRed.fadeIn(400)
        binding.firstRatio.fadeIn(400)
        binding.firstGraphRed.fadeIn(400)
    }

    /**
     * Picks the full scores the same way setGraphData does and passes them to the overload below.
     */
    @Deprecated("")
    fun getBarWidthAnimator(
        listening_score: Int,
        reading_score: Int,
        baseWidth: Int,
        rating: UserRatingResponse?,
        tab: TopTabType
    ): ValueAnimator {
        return getBarWidthAnimator(
            listening_score,
            reading_score,
            rating?.full_score_listening ?: tab.getDefaultFullScore(),
            rating?.full_score_reading ?: tab.getDefaultFullScore(),
            baseWidth,
            tab
        )
    }

    /**
     * Each frame builds new layout params from the frame value, which runs from 0 to 100, so both
     * bars and both numbers move in step.
     */
    fun getBarWidthAnimator(
        listeningScore: Int,
        readingScore: Int,
        fullScoreListening: Int,
        fullScoreReading: Int,
        baseWidth: Int,
        tab: TopTabType
    ): ValueAnimator {
        setNewTextStyle(tab)

        val firstRatio = Math.ceil(listeningScore.toDouble().div(fullScoreListening).times(100.0)).toInt()

        val secondRatio = Math.ceil(readingScore.toDouble().div(fullScoreReading).times(100.0)).toInt()

        // Not started here; nothing changes on screen until the caller starts the animator.
        val animator = ValueAnimator.ofInt(0, 100)

        animator.addUpdateListener { animation: ValueAnimator ->
            val value = (animation.animatedValue as Int)
            // Multiplies before dividing by 10000, so precision is kept. At frame 50 with ratio 77
            // and a 300 px base, the width is 50 × 77 × 300 / 10000 = 115 px. Capping the frame at
            // 100 keeps a bar within its share if the interpolator overshoots.
            val firstBarWidth = minOf(value, 100).times(minOf(firstRatio, 100)).times(baseWidth).div(10000)
            val firstLayoutParams = RelativeLayout.LayoutParams(
                firstBarWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val secondBarWidth = minOf(value, 100).times(minOf(secondRatio, 100)).times(baseWidth).div(10000)
            val secondLayoutParams = RelativeLayout.LayoutParams(
                secondBarWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Rounds up, so any score above zero shows at least 1 once the frame is past 0. At
            // frame 50, a listening score of 380 shows 190.
            val animatedListeningScore = value.toDouble().times(listeningScore).div(100).let { Math.ceil(it.toDouble()).toInt() }
            val animatedReadingScore = value.toDouble().times(readingScore).div(100).let { Math.ceil(it.toDouble()).toInt() }

            // Uses the same slot swap as setGraphData, so the animated end state matches the
            // static one.
            when (tab) {
                TopTabType.eiken -> {
                    binding.secondGraphRed.layoutParams = firstLayoutParams
                    binding.firstGraphRed.layoutParams = secondLayoutParams

                    binding.secondRatio.text = animatedListeningScore.toString()
                    binding.firstRatio.text = animatedReadingScore.toString()
                }
                else -> {
                    binding.firstGraphRed.layoutParams = firstLayoutParams
                    binding.secondGraphRed.layoutParams = secondLayoutParams

                    binding.firstRatio.text = animatedListeningScore.toString()
                    binding.secondRatio.text = animatedReadingScore.toString()
                }
            }

        }
        return animator
    }

    /**
     * Sets only the label text, with no styling, and both graph setters call it first so the
     * labels always match the slot order.
     */
    fun setNewTextStyle(tab: TopTabType) {
        when(tab) {
            TopTabType.eiken -> {
                binding.secondLabel.text = "Listening"
                binding.firstLabel.text = "Reading"
            }
            else -> {
                binding.firstLabel.text = "Listening"
                binding.secondLabel.text = "Reading"
            }
        }
    }

    /**
     * Applies the same height to both base bars, reassigning each one's params so that it lays out
     * again.
     */
    fun updateGraphHeight(height: Int) {
        // レイアウトパラメーター調整
        val firstLp = binding.listeningGraphBaseView.layoutParams
        firstLp.height = height
        binding.listeningGraphBaseView.layoutParams = firstLp
        val secondLp = binding.readingGraphBaseView.layoutParams
        secondLp.height = height
        binding.readingGraphBaseView.layoutParams = secondLp
        invalidate()
    }
}
