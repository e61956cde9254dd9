/*
 * Fills three count labels and sizes two bars inside a graph base so that their widths are
 * proportional to counts out of all questions. Both setSummary entry points go through drawView,
 * which writes the labels at once but leaves the bars to a global layout listener, because widths
 * are only known after layout. When the base has a nonzero size, the listener removes itself and
 * cancels the animators kept from an earlier call. It then sets the bar widths directly or
 * animates them from 0 over 500 ms.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.databinding.LayoutVideoAssortStudyTopSummaryBinding

class VideoAssortStudyTopSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    private val binding: LayoutVideoAssortStudyTopSummaryBinding =
        LayoutVideoAssortStudyTopSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the running bar animators so that a later summary can cancel them before it starts new
     * ones.
     */
    private val graphAnimators = mutableListOf<Animator>()

    /**
     * Scales root by target/base in doubles, e.g. root 300, base 20, target 5 gives 75.0. A base
     * of 0 gives NaN or infinity, which toInt later turns into 0 or Int.MAX_VALUE.
     */
    private fun calculateWidth(root: Int, base: Int, target: Int)
            = root * (target.toDouble() / base.toDouble())

    private fun drawView(
        numberOfQuestion: Int,
        acquire: Int,
        needReview: Int,
        notAnswered: Int,
        needAnimation: Boolean,
    ) {
        binding.studyTopSummaryLabels.apply {
            acquireCount.text = acquire.toString()
            needReviewCount.text = needReview.toString()
            unAnsweredCount.text = notAnswered.toString()
        }

        // The listener carries every input except the unanswered count, which only reaches its
        // label.
        binding.graphBase.also { base ->
            val listener = AfterMeasuredListener(base, this, numberOfQuestion, acquire, needReview, needAnimation)
            base.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    fun setSummary(
        questionAll: Int,
        acquire: Int,
        needReview: Int,
        unanswered: Int,
    ) = drawView(questionAll, acquire, needReview, unanswered, false)

    fun setSummaryWithAnimation(
        questionAll: Int,
        acquire: Int,
        needReview: Int,
        unanswered: Int,
    ) = drawView(questionAll, acquire, needReview, unanswered, true)

    /**
     * Grows the width from 0 to the target while the given height stays fixed; the caller must
     * start the returned animator.
     */
    private fun makeGraphViewAnimator(targetView: View, width: Int, height: Int): Animator {
        return ValueAnimator.ofInt(0, width).apply {
            duration = 500 // Set the Animation Time in Milli Seconds
            val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
                val value = animation.animatedValue as Int
                targetView.layoutParams =
                    FrameLayout.LayoutParams(value, height)// This sets the layout params to the graphView while the animation running
            }
            addUpdateListener(updateListener)
        }
    }

    private class AfterMeasuredListener(
        private val graphBase: View,
        private val summary: VideoAssortStudyTopSummaryView,
        private val numberOfQuestion: Int,
        private val acquire: Int,
        private val needReview: Int,
        private val needAnimation: Boolean,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Keeps waiting across layout passes until the base has both dimensions above zero,
            // then unregisters so the bars are sized once per registration.
            val isMeasurementCompleted = (
                    graphBase.measuredWidth > 0
                            &&
                            graphBase.measuredHeight > 0
                    )
            val shouldDraw = !isMeasurementCompleted
            if (shouldDraw) return
            graphBase.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val maxWidth = (graphBase as CardView).width
            val acquireEndPosition = summary.calculateWidth(maxWidth, numberOfQuestion, acquire)
            // The gray bar spans acquire plus needReview, so with 20 questions, 5 acquired and 3
            // to review on a 300 px base, green is 75 px and gray is 120 px.
            val needReviewEndPosition = summary.calculateWidth(maxWidth, numberOfQuestion, acquire + needReview)
            // Cancelling first stops an older animation from overwriting the new layout params.
            summary.graphAnimators.forEach { it.cancel() }
            summary.graphAnimators.clear()
            if (needAnimation) {
                summary.graphAnimators.add(summary.makeGraphViewAnimator(summary.binding.acquireGraphGreen, acquireEndPosition.toInt(), graphBase.height).apply { start() })
                summary.graphAnimators.add(summary.makeGraphViewAnimator(summary.binding.acquireGraphGray, needReviewEndPosition.toInt(), graphBase.height).apply { start() })
            } else {
                summary.binding.apply {
                    acquireGraphGreen.layoutParams =
                        FrameLayout.LayoutParams(acquireEndPosition.toInt(), graphBase.height)
                    acquireGraphGray.layoutParams =
                        FrameLayout.LayoutParams(needReviewEndPosition.toInt(), graphBase.height)
                }
            }
        }
    }
}
