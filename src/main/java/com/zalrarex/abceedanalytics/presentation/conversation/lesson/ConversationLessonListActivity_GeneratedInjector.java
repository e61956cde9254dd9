/*
 * Declares the single call that injects a ConversationLessonListActivity's members.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

public interface ConversationLessonListActivity_GeneratedInjector {
  void injectConversationLessonListActivity(ConversationLessonListActivity activity);
}
