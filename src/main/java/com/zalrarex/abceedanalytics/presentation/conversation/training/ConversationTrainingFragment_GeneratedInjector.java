/*
 * Declares the single hook through which a component fills a ConversationTrainingFragment's
 * injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

public interface ConversationTrainingFragment_GeneratedInjector {
  void injectConversationTrainingFragment(ConversationTrainingFragment fragment);
}
