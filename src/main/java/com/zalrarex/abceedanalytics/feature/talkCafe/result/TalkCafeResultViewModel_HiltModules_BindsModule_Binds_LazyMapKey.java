/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed to
 * that class.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

public final class TalkCafeResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TalkCafeResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultViewModel";
}
