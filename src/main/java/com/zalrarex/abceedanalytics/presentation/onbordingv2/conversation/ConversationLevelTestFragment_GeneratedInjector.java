/*
 * Contract the injection component implements to fill a ConversationLevelTestFragment's injected
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

public interface ConversationLevelTestFragment_GeneratedInjector {
  void injectConversationLevelTestFragment(ConversationLevelTestFragment conversationLevelTestFragment);
}
