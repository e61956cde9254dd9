/*
 * Public enum of the three values Back, Close and None.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

public enum class OnboardingProcessBackAction {
    Back,
    Close,
    None,
}
