package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zalrarex.abceedanalytics.utils.extension.LottieCompositionFailureGate

/**
 * Runs [onStart] when the animation starts (unless [failureGate] refuses) and [onEnd] when a
 * non-looping animation ends, then detaches itself from [thisRun].
 */
internal class LearningRecordWeekUpdateFragmentStartUpdateListener(private val
        failureGate: LottieCompositionFailureGate? = null, private val onStart: (() -> Unit)? =
        null, private val thisRun: LottieAnimationView, private val onEnd: (() -> Unit)? = null) :
        Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Only a non-looping animation's end invokes onEnd.
        if (thisRun.repeatCount != LottieDrawable.INFINITE) onEnd?.invoke()
        // Detaching after every end means the listener handles a single run; a looping animation's
        // end also detaches it, without onEnd.
        thisRun.removeAnimatorListener(this)
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        // When a failure gate is present, start only if it can still be closed.
        val gate = failureGate
        // A refused start leaves the listener attached, so onEnd can still run when the animation
        // ends.
        if (gate != null && !gate.closeTerminal()) return
        onStart?.invoke()
    }
}
