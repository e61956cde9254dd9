/*
 * Stores the create-screen view model's fully qualified class name as a string. The typed field
 * keeps that class referenced alongside it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

public final class StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StandaloneFreeTalkOriginalSituationCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateViewModel";
}
