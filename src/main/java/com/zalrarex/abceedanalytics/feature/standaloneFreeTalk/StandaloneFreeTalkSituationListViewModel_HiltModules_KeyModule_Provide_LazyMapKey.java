/*
 * Holds the KeyModule entry's string key, StandaloneFreeTalkSituationListViewModel's fully
 * qualified name, and a static field typed to that class.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk;

public final class StandaloneFreeTalkSituationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StandaloneFreeTalkSituationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel";
}
