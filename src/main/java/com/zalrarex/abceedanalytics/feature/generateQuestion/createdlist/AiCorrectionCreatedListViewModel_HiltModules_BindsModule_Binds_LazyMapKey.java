package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

public final class AiCorrectionCreatedListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type behind the class name key.
  static AiCorrectionCreatedListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, the key its binding is looked up by.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListViewModel";
}
