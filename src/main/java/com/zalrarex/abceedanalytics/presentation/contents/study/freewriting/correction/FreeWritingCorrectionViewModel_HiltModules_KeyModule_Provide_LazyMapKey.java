package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

/**
 * As with the binds key, the string must match the view model's fully qualified name.
 */
public final class FreeWritingCorrectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified class name used as the map key for this ViewModel.
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionViewModel";

  /**
   * Never assigned. It exists only for its declared type.
   */
  static FreeWritingCorrectionViewModel keepFieldType;
}
