/*
 * Forwards the start and end of a Lottie view's animation to optional callbacks, then removes
 * itself from the view once the animation ends.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class CounterAnimatorListener internal constructor(
    private val onStart: (() -> Unit)?,
    private val view: LottieAnimationView,
    private val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        // An infinitely repeating animation never reports its end to the caller
        if (view.repeatCount != -1) {
            onEnd?.invoke()
        }
        // Because the listener detaches here, a later playback needs a new listener attached to
        // report its start or end.
        view.removeAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
