/*
 * A header view that shows the acquired, need-review and unanswered counts and draws two stacked
 * bars whose widths are those counts' shares of the graph width. setup writes the labels at once
 * but waits for a global-layout pass before sizing the bars, because the graph's width is only
 * known after layout. The firstView flag makes only the first setup animate; later calls set the
 * widths directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.ItemContentsStudyTopHeaderBinding

/**
 * 新目次TOPリストヘッダービュー
 */
class ContentsStudyTopHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * viewBinding
     */
    private val binding = ItemContentsStudyTopHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true)

    /**
     * 一度目のセットアップだけアニメーションする
     */
    private var firstView = true

    /**
     * セットアップ
     * @param questionAll すべての問題数
     * @param acquire 習得数
     * @param needReview 要復習数
     * @param unanswered unanswered
     */
    fun setup(questionAll: Int, acquire: Int, needReview: Int, unanswered: Int) {
        // Each count is shown with the 問 suffix, e.g. 12 becomes "12問".
        binding.acquireCount.text = acquire.toString() + "問"
        binding.needReviewCount.text = needReview.toString() + "問"
        binding.unansweredCount.text = unanswered.toString() + "問"

        binding.graph.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs once per setup call. Without this,
                // it would run again on every later layout pass, including the passes its own
                // width changes trigger.
                binding.graph.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val graphAllWidth = binding.graph.width
                // Converting to Double avoids integer division. For example, with width 300,
                // questionAll 100, acquire 30 and needReview 20, the green width is 90 and the
                // gray width is 150. With every count 0, 0.0/0.0 is NaN, which toInt turns into 0.
                val acquireWidth = graphAllWidth.toDouble() * (acquire.toDouble() / questionAll.toDouble())
                // The gray bar covers acquired plus need-review, drawn behind the green bar
                val needReviewWidth =
                    graphAllWidth.toDouble() * ((acquire + needReview).toDouble() / questionAll.toDouble())
                // The flag is cleared before the animators start, so a setup call made while they
                // run takes the direct branch.
                if (firstView) {
                    firstView = false
                    // Both bars grow from 0 to their targets over 500 ms and start together, so
                    // the gray bar's edge runs ahead of the green one.
                    val acquireGreenAnim =
                        ValueAnimator.ofInt(0, acquireWidth.toInt()).setDuration(500)
                    acquireGreenAnim.addUpdateListener { animation ->
                        binding.acquireGraphGreen.layoutParams = FrameLayout.LayoutParams(
                            animation.animatedValue as Int,
                            binding.graph.height
                        )
                    }
                    val acquireGrayAnim = ValueAnimator.ofInt(0, needReviewWidth.toInt()).setDuration(500)
                    acquireGrayAnim.addUpdateListener { animation ->
                        binding.acquireGraphGray.layoutParams = FrameLayout.LayoutParams(
                            animation.animatedValue as Int,
                            binding.graph.height
                        )
                    }
                    acquireGreenAnim.start()
                    acquireGrayAnim.start()
                } else {
                    // On later setups the bars jump straight to their new widths using the same
                    // calculation.
                    binding.acquireGraphGreen.layoutParams = FrameLayout.LayoutParams(
                        acquireWidth.toInt(),
                        binding.graph.height
                    )
                    binding.acquireGraphGray.layoutParams = FrameLayout.LayoutParams(
                        needReviewWidth.toInt(),
                        binding.graph.height
                    )
                }
            }
        })
    }
}
