/*
 * Holds the ViewModel's class name as a string key; keepFieldType is never assigned here.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

public final class TedTalkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel";

  static TedTalkListViewModel keepFieldType;
}
