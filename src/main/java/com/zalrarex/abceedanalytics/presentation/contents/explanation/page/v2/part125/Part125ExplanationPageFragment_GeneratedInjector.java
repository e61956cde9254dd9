/*
 * Declares the single call through which the component injects a Part125ExplanationPageFragment's
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125;

public interface Part125ExplanationPageFragment_GeneratedInjector {
  void injectPart125ExplanationPageFragment(
      Part125ExplanationPageFragment part125ExplanationPageFragment);
}
