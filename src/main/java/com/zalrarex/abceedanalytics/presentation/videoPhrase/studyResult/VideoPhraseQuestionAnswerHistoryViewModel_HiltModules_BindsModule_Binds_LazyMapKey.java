/*
 * Stores the fully qualified class name of VideoPhraseQuestionAnswerHistoryViewModel as a plain
 * string, tied by this class's name to BindsModule's binds method.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public final class VideoPhraseQuestionAnswerHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseQuestionAnswerHistoryViewModel";

  static VideoPhraseQuestionAnswerHistoryViewModel keepFieldType;
}
