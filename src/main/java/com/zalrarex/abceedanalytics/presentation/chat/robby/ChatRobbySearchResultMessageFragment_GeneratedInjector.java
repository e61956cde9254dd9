/*
 * Declares the hook a component implements to inject a ChatRobbySearchResultMessageFragment's
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

public interface ChatRobbySearchResultMessageFragment_GeneratedInjector {
  void injectChatRobbySearchResultMessageFragment(
      ChatRobbySearchResultMessageFragment chatRobbySearchResultMessageFragment);
}
