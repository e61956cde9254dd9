/*
 * Resets a phrase answer slot when a word's removal animation stops. When the animation ends, it
 * resets the matching slot in the first adapter, compacts that adapter and rebuilds its drop
 * targets. It then removes the floating view after a delay. When the animation is cancelled, it
 * does the same reset on the second adapter and word, but refreshes the whole list and removes
 * that floating view at once. On Android, cancel() also reports onAnimationEnd afterwards, so both
 * paths can run.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.animation.Animator
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoveAnswerAnimatorListener(
    private val adapter: OnboardingVideoPhraseQuestionFragment.SentenceQuestionAdapter,
    private val floatingView: AnswerTextView,
    private val fragment: OnboardingVideoPhraseQuestionFragment,
    private val sentence: OnboardingVideoPhraseQuestionFragment.Word,
    private val otherAdapter: OnboardingVideoPhraseQuestionFragment.SentenceQuestionAdapter,
    private val otherFloatingView: AnswerTextView,
    private val otherSentence: OnboardingVideoPhraseQuestionFragment.Word
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Only the first slot whose answerId equals the word's is reset, and if none matches, the
        // slot data is left as it is.
        adapter.questionWords.withIndex().filter {
            it.value.answerId == sentence.answerId
        }.firstOrNull()?.also {
            it.value.apply {
                answerId = null
                answerWord = null
                fromLocation = null
                isDragging = false
                isRemove = false
                wordId = null
            }
        }
        adapter.closelySpace()
        adapter.updateDropTarget()
        floatingView.elevation = 0f
        // Removal is tied to the frame's view-tree lifecycle, so if no owner is found, or the
        // owner is destroyed within 500 ms, the floating view stays in the layer.
        fragment.binding.movieSimplePhraseQuestionFrame.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(500L)
            adapter.animationLayer?.removeView(floatingView)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        otherAdapter.questionWords.withIndex().filter {
            it.value.answerId == otherSentence.answerId
        }.firstOrNull()?.also {
            it.value.apply {
                answerId = null
                answerWord = null
                fromLocation = null
                isDragging = false
                isRemove = false
                wordId = null
            }
        }
        otherAdapter.closelySpace()
        otherAdapter.updateDropTarget()
        // Unlike the end path, this one rebinds every item, so the cleared slot is redrawn without
        // waiting for other updates.
        otherAdapter.notifyDataSetChanged()
        otherAdapter.animationLayer?.removeView(otherFloatingView)
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
