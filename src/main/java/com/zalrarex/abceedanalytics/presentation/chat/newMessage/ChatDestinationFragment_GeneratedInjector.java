/*
 * Declares the single hook that injects dependencies into a ChatDestinationFragment.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage;

public interface ChatDestinationFragment_GeneratedInjector {
  void injectChatDestinationFragment(ChatDestinationFragment chatDestinationFragment);
}
