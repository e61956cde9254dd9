/*
 * Contract the activity component meets so inject() can fill a TedTalkListActivity.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

public interface TedTalkListActivity_GeneratedInjector {
  void injectTedTalkListActivity(TedTalkListActivity tedTalkListActivity);
}
