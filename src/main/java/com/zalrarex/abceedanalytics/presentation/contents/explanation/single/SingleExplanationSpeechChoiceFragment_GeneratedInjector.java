/*
 * Component contract that injects a SingleExplanationSpeechChoiceFragment, used by its Hilt base
 * class's inject method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

public interface SingleExplanationSpeechChoiceFragment_GeneratedInjector {
  void injectSingleExplanationSpeechChoiceFragment(SingleExplanationSpeechChoiceFragment singleExplanationSpeechChoiceFragment);
}
