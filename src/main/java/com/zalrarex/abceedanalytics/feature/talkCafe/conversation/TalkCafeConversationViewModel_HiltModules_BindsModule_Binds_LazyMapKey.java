/*
 * Names TalkCafeConversationViewModel by its fully qualified string and keeps a static field typed
 * as that class.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

public final class TalkCafeConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TalkCafeConversationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationViewModel";
}
