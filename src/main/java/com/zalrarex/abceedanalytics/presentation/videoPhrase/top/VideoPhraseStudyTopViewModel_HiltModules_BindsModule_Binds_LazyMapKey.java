/*
 * Stores the view model's fully qualified class name as a string map key; the typed static field
 * ties that name to the class itself.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public final class VideoPhraseStudyTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoPhraseStudyTopViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel";
}
