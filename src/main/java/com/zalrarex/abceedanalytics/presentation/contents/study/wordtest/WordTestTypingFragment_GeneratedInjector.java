/*
 * Implemented by the component; Hilt_WordTestTypingFragment casts to it for injection.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

public interface WordTestTypingFragment_GeneratedInjector {
  void injectWordTestTypingFragment(WordTestTypingFragment wordTestTypingFragment);
}
