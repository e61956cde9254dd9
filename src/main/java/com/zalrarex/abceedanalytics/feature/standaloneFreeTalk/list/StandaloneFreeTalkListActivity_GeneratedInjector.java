/*
 * Interface the activity component is cast to, so that it can inject fields into a
 * StandaloneFreeTalkListActivity.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list;

public interface StandaloneFreeTalkListActivity_GeneratedInjector {
  void injectStandaloneFreeTalkListActivity(StandaloneFreeTalkListActivity standaloneFreeTalkListActivity);
}
