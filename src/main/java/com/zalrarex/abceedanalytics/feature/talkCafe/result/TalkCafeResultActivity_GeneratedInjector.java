/*
 * Contract the activity component fulfils to inject members into a TalkCafeResultActivity.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

public interface TalkCafeResultActivity_GeneratedInjector {
  void injectTalkCafeResultActivity(TalkCafeResultActivity unsafeCasts);
}
