/*
 * Component contract that injects a SingleExplanationSvlChoiceFragment when its Hilt base class
 * attaches.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

public interface SingleExplanationSvlChoiceFragment_GeneratedInjector {
  void injectSingleExplanationSvlChoiceFragment(SingleExplanationSvlChoiceFragment singleExplanationSvlChoiceFragment);
}
