/*
 * Declares the one method a component uses to fill the members of a ConversationFeedbackFragment.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

public interface ConversationFeedbackFragment_GeneratedInjector {
  void injectConversationFeedbackFragment(ConversationFeedbackFragment conversationFeedbackFragment);
}
