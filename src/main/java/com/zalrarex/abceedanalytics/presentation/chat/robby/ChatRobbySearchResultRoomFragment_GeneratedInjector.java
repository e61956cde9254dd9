/*
 * Declares the hook a component implements to inject a ChatRobbySearchResultRoomFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

public interface ChatRobbySearchResultRoomFragment_GeneratedInjector {
  void injectChatRobbySearchResultRoomFragment(
      ChatRobbySearchResultRoomFragment chatRobbySearchResultRoomFragment);
}
