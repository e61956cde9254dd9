/*
 * Pairs the entry view model's fully qualified class name, used as a string key, with a static
 * field of that type that keeps the class referenced.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

public final class AiCorrectionQuestionEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AiCorrectionQuestionEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryViewModel";
}
