/*
 * Pairs a static field typed as AiCorrectionReadFromImageViewModel with a string that must match
 * that class's fully qualified name.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

public final class AiCorrectionReadFromImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AiCorrectionReadFromImageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageViewModel";
}
