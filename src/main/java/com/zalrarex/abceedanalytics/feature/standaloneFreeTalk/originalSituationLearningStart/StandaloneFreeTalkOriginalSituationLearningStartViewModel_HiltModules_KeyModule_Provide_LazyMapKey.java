/*
 * Stores the learning-start view model's fully qualified class name as a string. The typed field
 * keeps that class referenced alongside it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

public final class StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StandaloneFreeTalkOriginalSituationLearningStartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartViewModel";
}
