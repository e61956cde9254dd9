/*
 * Pairs the free-input view model's fully qualified class name, used as a string key, with a
 * static field of that type that keeps the class referenced.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

public final class AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AiCorrectionQuestionFreeInputCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateViewModel";
}
