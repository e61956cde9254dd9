/*
 * Pairs a static field typed as AiCorrectionExplanationViewModel with a string that must stay
 * equal to that class's fully qualified name.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation;

public final class AiCorrectionExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionExplanationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation.AiCorrectionExplanationViewModel";
}
