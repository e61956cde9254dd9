/*
 * Declares the one method a component implements to inject members into a
 * FreeWritingChatExplanationDialogFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

public interface FreeWritingChatExplanationDialogFragment_GeneratedInjector {
  void injectFreeWritingChatExplanationDialogFragment(
      FreeWritingChatExplanationDialogFragment freeWritingChatExplanationDialogFragment);
}
