/*
 * Interface the activity component is cast to so that it can inject fields into the learning-start
 * activity.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

public interface StandaloneFreeTalkOriginalSituationLearningStartActivity_GeneratedInjector {
  void injectStandaloneFreeTalkOriginalSituationLearningStartActivity(
      StandaloneFreeTalkOriginalSituationLearningStartActivity standaloneFreeTalkOriginalSituationLearningStartActivity);
}
