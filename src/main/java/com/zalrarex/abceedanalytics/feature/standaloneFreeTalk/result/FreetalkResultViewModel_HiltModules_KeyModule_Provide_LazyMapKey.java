package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

/**
 * Holds the view model's class name used as the lazy map key.
 */
public final class FreetalkResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FreetalkResultViewModel keepFieldType;

  /**
   * Must equal FreetalkResultViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultViewModel";

}
