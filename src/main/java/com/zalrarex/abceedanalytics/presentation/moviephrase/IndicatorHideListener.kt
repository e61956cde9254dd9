/*
 * Once an animation ends, this listener hides the fragment's indicator with View.GONE, so the
 * indicator also stops taking layout space.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.animation.Animator
import android.view.View

class IndicatorHideListener(private val fragment: MovieScenePlayerFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.movieScenePlayerIndicator.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
