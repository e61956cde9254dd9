/*
 * Hilt's entry point for field injection into ConversationUserSettingFragment, reached by casting
 * the fragment's component to this interface.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

public interface ConversationUserSettingFragment_GeneratedInjector {
  void injectConversationUserSettingFragment(
      ConversationUserSettingFragment unsafeCastedFragment);
}
