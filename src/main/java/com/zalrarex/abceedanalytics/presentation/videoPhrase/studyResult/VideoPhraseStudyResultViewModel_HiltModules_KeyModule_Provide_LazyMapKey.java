/*
 * Holds the view model's fully qualified class name as a string key, plus a field typed to that
 * class.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public final class VideoPhraseStudyResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel";

  static VideoPhraseStudyResultViewModel keepFieldType;
}
