/*
 * Hilt's entry point for field injection into ConversationOnboardingFragment, reached by casting
 * the fragment's component to this interface.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

public interface ConversationOnboardingFragment_GeneratedInjector {
  void injectConversationOnboardingFragment(ConversationOnboardingFragment unsafeCastedFragment);
}
