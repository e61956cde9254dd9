/*
 * Hook through which the Hilt component fills ConversationTrainingResultFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result;

public interface ConversationTrainingResultFragment_GeneratedInjector {
  void injectConversationTrainingResultFragment(ConversationTrainingResultFragment conversationTrainingResultFragment);
}
