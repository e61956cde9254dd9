/*
 * Declares the one injection method that inject() in the activity base class calls after casting
 * the component to this interface.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

public interface StandaloneFreeTalkLearningStartActivity_GeneratedInjector {
  void injectStandaloneFreeTalkLearningStartActivity(
      StandaloneFreeTalkLearningStartActivity standaloneFreeTalkLearningStartActivity);
}
