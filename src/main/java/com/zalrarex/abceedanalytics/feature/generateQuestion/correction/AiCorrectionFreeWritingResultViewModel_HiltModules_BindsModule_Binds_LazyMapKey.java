/*
 * Pairs a static field typed as AiCorrectionFreeWritingResultViewModel with a string that must
 * stay equal to that class's fully qualified name.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

public final class AiCorrectionFreeWritingResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionFreeWritingResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel";
}
