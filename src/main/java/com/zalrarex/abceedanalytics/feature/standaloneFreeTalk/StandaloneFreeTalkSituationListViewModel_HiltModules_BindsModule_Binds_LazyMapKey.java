/*
 * Records StandaloneFreeTalkSituationListViewModel's fully qualified name as the string key for
 * the binds entry, alongside a static field of that type.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk;

public final class StandaloneFreeTalkSituationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandaloneFreeTalkSituationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel";
}
