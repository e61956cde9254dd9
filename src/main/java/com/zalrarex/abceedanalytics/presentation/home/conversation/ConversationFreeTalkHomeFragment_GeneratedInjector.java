/*
 * Declares one method through which an implementing component receives a
 * ConversationFreeTalkHomeFragment for injection.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

public interface ConversationFreeTalkHomeFragment_GeneratedInjector {
  void injectConversationFreeTalkHomeFragment(
      ConversationFreeTalkHomeFragment conversationFreeTalkHomeFragment);
}
