/*
 * Hilt's entry point for field injection into ConversationOnboardingActivity, reached by casting
 * the activity's component to this interface.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

public interface ConversationOnboardingActivity_GeneratedInjector {
  void injectConversationOnboardingActivity(ConversationOnboardingActivity unsafeCastedActivity);
}
