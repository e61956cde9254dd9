/*
 * Declares one method through which an implementing component receives a
 * ConversationHomeContentFragment for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

public interface ConversationHomeContentFragment_GeneratedInjector {
  void injectConversationHomeContentFragment(
      ConversationHomeContentFragment conversationHomeContentFragment);
}
