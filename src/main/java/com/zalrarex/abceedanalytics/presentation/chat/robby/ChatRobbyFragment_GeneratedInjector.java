/*
 * Declares the single hook through which a component fills a ChatRobbyFragment's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

public interface ChatRobbyFragment_GeneratedInjector {
  void injectChatRobbyFragment(ChatRobbyFragment chatRobbyFragment);
}
