/*
 * Keeps the view model's fully qualified class name as a string key; keepFieldType is always null
 * and only names the class type.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home;

public final class HomePhraseLearningPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel";
  static HomePhraseLearningPinViewModel keepFieldType = null;
}
