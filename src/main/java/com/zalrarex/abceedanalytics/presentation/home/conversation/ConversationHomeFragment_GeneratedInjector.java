/*
 * Declares one method through which an implementing component receives a ConversationHomeFragment
 * for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

public interface ConversationHomeFragment_GeneratedInjector {
  void injectConversationHomeFragment(ConversationHomeFragment conversationHomeFragment);
}
