package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

public final class FreeTalkLearningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the view model type; lazyClassKeyName is its map key.
  static FreeTalkLearningViewModel keepFieldType;

  /**
   * Must match the view model's full class name. Update it if the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningViewModel";
}
