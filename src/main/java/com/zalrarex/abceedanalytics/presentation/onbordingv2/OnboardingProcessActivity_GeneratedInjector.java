/*
 * Declares the single method that injects an OnboardingProcessActivity instance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingProcessActivity_GeneratedInjector {
    void injectOnboardingProcessActivity(OnboardingProcessActivity activity);
}
