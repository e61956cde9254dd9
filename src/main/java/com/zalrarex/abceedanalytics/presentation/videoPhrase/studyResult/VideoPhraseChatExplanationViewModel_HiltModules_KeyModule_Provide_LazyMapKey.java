/*
 * Stores the fully qualified class name of VideoPhraseChatExplanationViewModel as a plain string,
 * tied by this class's name to KeyModule's provide method.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public final class VideoPhraseChatExplanationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationViewModel";

  static VideoPhraseChatExplanationViewModel keepFieldType;
}
