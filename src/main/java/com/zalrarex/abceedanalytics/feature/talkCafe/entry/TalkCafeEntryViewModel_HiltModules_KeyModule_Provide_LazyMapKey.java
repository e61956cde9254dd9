/*
 * Names TalkCafeEntryViewModel by its fully qualified string, alongside a static field typed as
 * that class.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

public final class TalkCafeEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TalkCafeEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryViewModel";
}
