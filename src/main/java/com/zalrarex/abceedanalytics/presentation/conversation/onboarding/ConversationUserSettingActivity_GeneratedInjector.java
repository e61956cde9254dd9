/*
 * Hilt's entry point for field injection into ConversationUserSettingActivity, reached by casting
 * the activity's component to this interface.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

public interface ConversationUserSettingActivity_GeneratedInjector {
  void injectConversationUserSettingActivity(
      ConversationUserSettingActivity unsafeCastedActivity);
}
