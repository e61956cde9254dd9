/*
 * Injection entry point that the component implements to fill a ConversationTrainingActivity's
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

public interface ConversationTrainingActivity_GeneratedInjector {
  void injectConversationTrainingActivity(
      ConversationTrainingActivity conversationTrainingActivity);
}
