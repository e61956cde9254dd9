/*
 * Draws one titled horizontal rank bar: a title, a rank value with an estimated-accuracy
 * percentage, and a graph bar. setRank sets everything at once without animation. getAnimator
 * builds an animation from the current state to a new rank item, but does not start it: it fades
 * the value texts and resizes the bar together, then writes the new rank text when the animation
 * ends.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutAnimatedTitledHorizontalGraphBinding

class AnimatedTitledHGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this layout, so the child views exist as soon as
     * any method touches binding.
     */
    val binding by lazy { LayoutAnimatedTitledHorizontalGraphBinding.inflate(LayoutInflater.from(context), this, true) }
    private var isArchived: Boolean = false

    fun getAnimator(to: RankGraphView.Model.Category.RankItem): Animator {
        val alpha: Float = if (to.isRankValueHidden) 0.0f else 1.0f
        // Starts from the value's current alpha, so an interrupted fade continues from where it
        // stopped; each frame also copies that alpha to the accuracy text.
        val alphaAnimator = ValueAnimator.ofFloat(binding.rankValue.alpha, alpha).apply {
            addUpdateListener {
                binding.rankValue.alpha = it.animatedValue as Float
                binding.accuracyEstimatedValue.alpha = it.animatedValue as Float
            }
        }
        val barAnimator = binding.graph.getBarWidthAnimator(
            to.rank.percent(),
            to.isArchived
        )
        isArchived = to.isArchived

        val animatorSet = AnimatorSet()
        animatorSet.play(barAnimator).with(alphaAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The rank text changes only when the whole set finishes, so the old value stays
            // visible while the bar moves.
            override fun onAnimationEnd(animation: Animator) {
                binding.rankValue.text = to.rank.stringValue()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        return animatorSet
    }

    fun setRank(rank: RankGraphView.Model.Category.RankItem, isFixColor: Boolean) {
        isArchived = rank.isArchived
        // Appends a colon and turns the custom red tags into HTML font tags with a fixed color
        // before parsing, e.g. "<red>Part 5</red>" becomes a colored "Part 5" followed by ":".
        binding.rankTitle.text = HtmlCompat.fromHtml(
            rank.title
                .plus(":")
                .replace("<red>", "<font color=\"#FF4247\">")
                .replace("</red>", "</font>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.rankValue.text = rank.rank.stringValue()
        binding.rankValue.setTextColor(ContextCompat.getColor(context, if (rank.isArchived) R.color.answer_text_correct else R.color.main_1))
        binding.rankValue.alpha = if (rank.isRankValueHidden) 0.0f else 1.0f
        binding.accuracyEstimatedValue.alpha = if (rank.isRankValueHidden) 0.0f else 1.0f
        rank.accuracy_estimated?.let {
            // Converts the fraction to a whole percent by truncation: 0.736 becomes 73 and is
            // shown as "(73%)". A null estimate leaves the previous text in place.
            val percentage = (it.toDouble() * 100).toInt()
            binding.accuracyEstimatedValue.text = "($percentage" + "%)"
        }
        binding.accuracyEstimatedValue.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.graph.extendGraphBar(rank.rank.percent(), rank.isArchived, isFixColor)
    }

    fun updateGraphBarHeight(height: Int) {
        // Does nothing while the view is detached from a window.
        if (isAttachedToWindow) {
            binding.graph.run {
                layoutParams.height = height
            }
            requestLayout()
        }
    }
}
