/*
 * Keeps VideoPhraseStudyViewModel's fully qualified name as a string key, with a static field of
 * that type.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

public final class VideoPhraseStudyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoPhraseStudyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel";
}
