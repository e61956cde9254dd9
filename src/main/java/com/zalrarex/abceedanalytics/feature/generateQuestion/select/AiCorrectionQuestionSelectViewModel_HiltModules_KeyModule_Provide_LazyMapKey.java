/*
 * Holds the string key for the KeyModule entry, the fully qualified name of
 * AiCorrectionQuestionSelectViewModel, plus a static field of that type.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

public final class AiCorrectionQuestionSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AiCorrectionQuestionSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectViewModel";
}
