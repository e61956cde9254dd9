/*
 * Listens to a cross-fade and clears the fragment's disappearAnimator once it stops; a normal end
 * also hides the outgoing view.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.animation.Animator
import android.view.View

class CrossFadeAnimatorListener(
    private val disappear: View,
    private val fragment: VideoPhraseStudyQuestionBoardFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        disappear.visibility = View.INVISIBLE
        fragment.disappearAnimator = null
    }

    /**
     * The platform animators follow a cancel with onAnimationEnd, so the view still gets hidden
     * there.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.disappearAnimator = null
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
