/*
 * Declares the call that fills a ConversationLessonListFragment's injected fields from its
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

public interface ConversationLessonListFragment_GeneratedInjector {
  void injectConversationLessonListFragment(ConversationLessonListFragment conversationLessonListFragment);
}
