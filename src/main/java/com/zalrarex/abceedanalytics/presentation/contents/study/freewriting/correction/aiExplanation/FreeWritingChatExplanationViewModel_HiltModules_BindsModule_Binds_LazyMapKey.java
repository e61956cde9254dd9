/*
 * Holds the chat explanation view model's fully qualified class name as a plain string key for the
 * binds entry. The static field, unassigned here, keeps a typed reference to that view model
 * class.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

/**
 * A generated key for Hilt-injected ViewModel {@link com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationViewModel}.
 */
public final class FreeWritingChatExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FreeWritingChatExplanationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation.FreeWritingChatExplanationViewModel";
}
