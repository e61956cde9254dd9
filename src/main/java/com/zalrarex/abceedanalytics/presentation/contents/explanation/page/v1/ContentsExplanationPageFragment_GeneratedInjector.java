/*
 * Declares the single call through which the component injects a ContentsExplanationPageFragment's
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1;

public interface ContentsExplanationPageFragment_GeneratedInjector {
  void injectContentsExplanationPageFragment(
      ContentsExplanationPageFragment contentsExplanationPageFragment);
}
