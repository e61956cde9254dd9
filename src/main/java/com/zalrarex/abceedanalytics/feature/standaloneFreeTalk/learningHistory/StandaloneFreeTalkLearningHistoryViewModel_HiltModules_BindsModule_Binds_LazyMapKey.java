/*
 * Keeps the history ViewModel's fully qualified class name as a string key, and the keepFieldType
 * field refers to the same class by type next to that string.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory;

/**
 * A generated lazy class name key for StandaloneFreeTalkLearningHistoryViewModel.
 */
public final class StandaloneFreeTalkLearningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StandaloneFreeTalkLearningHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryViewModel";
}
