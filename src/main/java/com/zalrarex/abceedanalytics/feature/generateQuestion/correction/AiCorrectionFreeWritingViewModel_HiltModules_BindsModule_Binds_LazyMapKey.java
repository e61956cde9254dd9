/*
 * Pairs a static field typed as AiCorrectionFreeWritingViewModel with a string that must stay
 * equal to that class's fully qualified name.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

public final class AiCorrectionFreeWritingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AiCorrectionFreeWritingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingViewModel";
}
