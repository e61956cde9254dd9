package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

public final class AiCorrectionCreatedListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type behind the class name key.
  static AiCorrectionCreatedListViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified name; a rename needs this string updated
   * too.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListViewModel";
}
