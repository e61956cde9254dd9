/*
 * Declares the single method that injects an OnboardingLearningRecordGoalSettingFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public interface OnboardingLearningRecordGoalSettingFragment_GeneratedInjector {
    void injectOnboardingLearningRecordGoalSettingFragment(OnboardingLearningRecordGoalSettingFragment fragment);
}
