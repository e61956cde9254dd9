/*
 * Keeps the free-input view model's fully qualified class name as a string key, next to a static
 * field of that type so the class stays referenced.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

public final class AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionQuestionFreeInputCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateViewModel";
}
