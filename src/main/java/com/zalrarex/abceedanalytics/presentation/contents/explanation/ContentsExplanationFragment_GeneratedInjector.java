/*
 * Declares the one method that injects the dependencies of a given ContentsExplanationFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

public interface ContentsExplanationFragment_GeneratedInjector {
  void injectContentsExplanationFragment(ContentsExplanationFragment contentsExplanationFragment);
}
