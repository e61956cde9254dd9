/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed to
 * that class.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history;

public final class TalkCafeHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TalkCafeHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryViewModel";
}
