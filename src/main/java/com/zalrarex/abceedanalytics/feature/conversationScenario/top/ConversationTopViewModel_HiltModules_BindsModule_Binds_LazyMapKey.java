/*
 * Stores the fully qualified class name of ConversationTopViewModel as a string key. keepFieldType
 * is never read and only refers to that type.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top;

public final class ConversationTopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ConversationTopViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel";
}
