/*
 * Contract the activity component fulfils to inject members into a TalkCafeHistoryActivity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history;

public interface TalkCafeHistoryActivity_GeneratedInjector {
  void injectTalkCafeHistoryActivity(TalkCafeHistoryActivity unsafeCasts);
}
