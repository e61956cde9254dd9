/*
 * Holds TranscriptViewModel's class name as a string key; keepFieldType is never assigned here.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

public final class TranscriptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.transcript.TranscriptViewModel";

  static TranscriptViewModel keepFieldType;
}
