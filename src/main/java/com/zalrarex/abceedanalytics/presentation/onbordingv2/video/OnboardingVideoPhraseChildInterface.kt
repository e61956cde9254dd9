/*
 * Declares two Boolean-returning steps and a setter for a possibly null overlay group.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.view.ViewGroup

interface OnboardingVideoPhraseChildInterface {
    fun startRequest(): Boolean
    fun showResult(): Boolean
    fun setAnimationOverlay(overlay: ViewGroup?)
}
