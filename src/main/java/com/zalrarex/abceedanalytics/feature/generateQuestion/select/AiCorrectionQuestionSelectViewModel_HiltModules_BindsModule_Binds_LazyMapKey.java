/*
 * Names AiCorrectionQuestionSelectViewModel by its fully qualified class name as a string map key,
 * next to a static field typed to that class.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

public final class AiCorrectionQuestionSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionQuestionSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectViewModel";
}
