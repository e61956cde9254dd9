/*
 * Hands a ChatFragment to the component so its members get injected.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

// Injector for com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragment
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
