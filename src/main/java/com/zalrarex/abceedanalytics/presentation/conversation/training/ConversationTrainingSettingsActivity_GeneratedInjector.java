/*
 * Declares the single hook a component uses to inject the dependencies of a
 * ConversationTrainingSettingsActivity.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

public interface ConversationTrainingSettingsActivity_GeneratedInjector {
  void injectConversationTrainingSettingsActivity(
      ConversationTrainingSettingsActivity conversationTrainingSettingsActivity);
}
