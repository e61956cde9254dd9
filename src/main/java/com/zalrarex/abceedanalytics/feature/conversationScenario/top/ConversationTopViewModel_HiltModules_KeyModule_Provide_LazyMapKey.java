/*
 * Holds the same class-name key for the KeyModule provide method. keepFieldType only refers to the
 * view model type.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top;

public final class ConversationTopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ConversationTopViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel";
}
