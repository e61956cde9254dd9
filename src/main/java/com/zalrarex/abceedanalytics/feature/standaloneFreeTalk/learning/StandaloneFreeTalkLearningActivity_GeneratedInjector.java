/*
 * Single-method contract that the activity component implements, so inject can fill the activity's
 * fields.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

public interface StandaloneFreeTalkLearningActivity_GeneratedInjector {
  void injectStandaloneFreeTalkLearningActivity(
      StandaloneFreeTalkLearningActivity standaloneFreeTalkLearningActivity);
}
