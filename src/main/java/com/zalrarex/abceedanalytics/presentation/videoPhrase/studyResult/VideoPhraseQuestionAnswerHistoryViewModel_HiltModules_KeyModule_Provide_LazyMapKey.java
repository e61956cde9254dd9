/*
 * Holds the view model's fully qualified class name as a string key, with a static field typed to
 * that same class.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public final class VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryViewModel";

  static VideoPhraseQuestionAnswerHistoryViewModel keepFieldType;
}
