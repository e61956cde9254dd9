/*
 * Declares the hook through which a component fills the injected fields of a
 * FreeWritingExplanationFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

public interface FreeWritingExplanationFragment_GeneratedInjector {
  void injectFreeWritingExplanationFragment(FreeWritingExplanationFragment freeWritingExplanationFragment);
}
