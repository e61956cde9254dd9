/*
 * Holds the view model's fully qualified class name as a string key; keepFieldType keeps the type
 * referenced.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

public final class VideoPhraseStudyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoPhraseStudyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel";
}
