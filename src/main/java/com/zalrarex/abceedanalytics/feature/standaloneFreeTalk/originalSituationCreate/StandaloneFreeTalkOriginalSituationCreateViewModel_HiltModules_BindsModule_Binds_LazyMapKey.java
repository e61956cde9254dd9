/*
 * Stores the create-screen view model's fully qualified class name as a string key. The typed
 * field keeps a reference to that class next to the key.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

public final class StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandaloneFreeTalkOriginalSituationCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateViewModel";
}
