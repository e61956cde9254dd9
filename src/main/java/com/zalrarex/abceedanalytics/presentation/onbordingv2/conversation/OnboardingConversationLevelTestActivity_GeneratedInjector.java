/*
 * Declares the single method through which a Hilt component fills the injected fields of an
 * OnboardingConversationLevelTestActivity.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

public interface OnboardingConversationLevelTestActivity_GeneratedInjector {
  void injectOnboardingConversationLevelTestActivity(
      OnboardingConversationLevelTestActivity onboardingConversationLevelTestActivity);
}
