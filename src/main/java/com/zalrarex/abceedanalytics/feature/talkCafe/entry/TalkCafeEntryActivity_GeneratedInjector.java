/*
 * The activity component is cast to this entry point to inject TalkCafeEntryActivity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

public interface TalkCafeEntryActivity_GeneratedInjector {
  void injectTalkCafeEntryActivity(TalkCafeEntryActivity talkCafeEntryActivity);
}
