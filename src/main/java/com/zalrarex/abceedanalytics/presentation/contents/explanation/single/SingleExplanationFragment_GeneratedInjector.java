/*
 * Component contract for injecting a SingleExplanationFragment, called from its Hilt base class's
 * inject.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

public interface SingleExplanationFragment_GeneratedInjector {
  void injectSingleExplanationFragment(SingleExplanationFragment singleExplanationFragment);
}
