/*
 * Declares the single hook that injects dependencies into a ChatDestinationActivity.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage;

public interface ChatDestinationActivity_GeneratedInjector {
  void injectChatDestinationActivity(ChatDestinationActivity chatDestinationActivity);
}
