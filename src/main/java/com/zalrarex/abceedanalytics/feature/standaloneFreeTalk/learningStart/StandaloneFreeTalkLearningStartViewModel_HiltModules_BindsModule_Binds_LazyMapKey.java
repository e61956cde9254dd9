/*
 * Keeps the start ViewModel's fully qualified class name as a string key, and the keepFieldType
 * field refers to the same class by type next to that string.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

/**
 * A generated lazy class name key for StandaloneFreeTalkLearningStartViewModel.
 */
public final class StandaloneFreeTalkLearningStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandaloneFreeTalkLearningStartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartViewModel";
}
