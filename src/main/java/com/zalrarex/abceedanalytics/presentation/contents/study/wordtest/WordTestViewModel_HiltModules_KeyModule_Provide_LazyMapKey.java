/*
 * Stores WordTestViewModel's fully qualified class name as a string key, plus a static field of
 * that type that ties the class to the key.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

public final class WordTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestViewModel";

  static WordTestViewModel keepFieldType;
}
