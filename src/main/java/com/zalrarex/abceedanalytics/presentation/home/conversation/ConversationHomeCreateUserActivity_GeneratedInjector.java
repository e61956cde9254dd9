/*
 * Declares one method through which an implementing component receives a
 * ConversationHomeCreateUserActivity for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

public interface ConversationHomeCreateUserActivity_GeneratedInjector {
  void injectConversationHomeCreateUserActivity(
      ConversationHomeCreateUserActivity conversationHomeCreateUserActivity);
}
