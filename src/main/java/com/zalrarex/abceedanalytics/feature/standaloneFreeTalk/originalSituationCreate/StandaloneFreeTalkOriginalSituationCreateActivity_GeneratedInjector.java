/*
 * Interface the activity component is cast to so that it can inject fields into the create-screen
 * activity.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

public interface StandaloneFreeTalkOriginalSituationCreateActivity_GeneratedInjector {
  void injectStandaloneFreeTalkOriginalSituationCreateActivity(
      StandaloneFreeTalkOriginalSituationCreateActivity standaloneFreeTalkOriginalSituationCreateActivity);
}
