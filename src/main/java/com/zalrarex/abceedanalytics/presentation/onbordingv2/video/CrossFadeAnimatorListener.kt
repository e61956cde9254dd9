/*
 * Hides the fading-out view once its fade animation finishes, so only the view being faded in
 * stays visible.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.animation.Animator
import android.view.View

/**
 * Listens to fade out animation end state.
 */
class CrossFadeAnimatorListener internal constructor(
    private val disappear: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE rather than GONE keeps the view's layout space, so surrounding views do not
        // shift.
        disappear.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
