/*
 * Carries the same class-name key as the BindsModule counterpart, here paired with the KeyModule
 * provide binding; the typed field keeps the class referenced.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public final class VideoPhraseStudyTopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoPhraseStudyTopViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel";
}
