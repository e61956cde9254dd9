/*
 * Declares the one method through which a component fills the members of a
 * ConversationFeedbackActivity.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

public interface ConversationFeedbackActivity_GeneratedInjector {
  void injectConversationFeedbackActivity(ConversationFeedbackActivity conversationFeedbackActivity);
}
