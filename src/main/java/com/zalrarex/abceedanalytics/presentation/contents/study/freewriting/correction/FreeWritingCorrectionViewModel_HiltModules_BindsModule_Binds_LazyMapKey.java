package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

/**
 * The key string must stay equal to the view model's fully qualified name if the class is moved or
 * renamed.
 */
public final class FreeWritingCorrectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified class name used as the map key for this ViewModel.
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionViewModel";

  /**
   * Never assigned here. Its declared type links the key string to the view model class.
   */
  static FreeWritingCorrectionViewModel keepFieldType;
}
