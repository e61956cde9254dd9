/*
 * Declares the one injection method that inject() in the activity base class calls after casting
 * the component to this interface.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory;

public interface StandaloneFreeTalkLearningHistoryActivity_GeneratedInjector {
  void injectStandaloneFreeTalkLearningHistoryActivity(
      StandaloneFreeTalkLearningHistoryActivity standaloneFreeTalkLearningHistoryActivity);
}
