/*
 * Declares the hook a component implements to inject a ChatRobbySearchResultFilterRoomFragment.
 * The fragment's Hilt base class casts its component to this type before calling it.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

public interface ChatRobbySearchResultFilterRoomFragment_GeneratedInjector {
  void injectChatRobbySearchResultFilterRoomFragment(
      ChatRobbySearchResultFilterRoomFragment chatRobbySearchResultFilterRoomFragment);
}
