/*
 * Hands a ChatActivity to the component so its members get injected.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

// Injector for com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
