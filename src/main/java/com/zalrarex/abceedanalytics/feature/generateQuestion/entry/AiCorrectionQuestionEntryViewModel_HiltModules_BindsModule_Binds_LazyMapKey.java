/*
 * Keeps the entry view model's fully qualified class name as a string key, and holds a static
 * field of that type so the class stays referenced.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

public final class AiCorrectionQuestionEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionQuestionEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryViewModel";
}
