/*
 * Declares the one method a component exposes to fill the members of a
 * ConversationFeedbackDialogFragment.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

public interface ConversationFeedbackDialogFragment_GeneratedInjector {
  void injectConversationFeedbackDialogFragment(
      ConversationFeedbackDialogFragment conversationFeedbackDialogFragment);
}
