/*
 * The activity component is cast to this entry point to inject TalkCafeConversationActivity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

public interface TalkCafeConversationActivity_GeneratedInjector {
  void injectTalkCafeConversationActivity(
      TalkCafeConversationActivity talkCafeConversationActivity);
}
