/*
 * Stores the learning-start view model's fully qualified class name as a string key. The typed
 * field keeps a reference to that class next to the key.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

public final class StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandaloneFreeTalkOriginalSituationLearningStartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartViewModel";
}
