package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.airbnb.lottie.LottieAnimationView

/**
 * Failure callback for a Lottie run: detaches the start listener and reports the failure unless
 * the fragment's view is gone.
 */
internal class LearningRecordWeekUpdateFragmentCanPlay(private val thisRun: LottieAnimationView,
        private val listener: LearningRecordWeekUpdateFragmentStartUpdateListener, private val
        fragment: LearningRecordWeekUpdateFragment, private val onFailure: (() -> Unit)? = null) :
        Function0<Unit> {

    override fun invoke() {
        // Remove the listener so it does not fire later; report the failure only while the view exists.
        thisRun.removeAnimatorListener(listener)
        if (fragment.view != null) onFailure?.invoke()
    }
}
