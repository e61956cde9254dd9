/*
 * Implemented by the component; Hilt_WordTestFragment casts to it to inject.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

public interface WordTestFragment_GeneratedInjector {
  void injectWordTestFragment(WordTestFragment wordTestFragment);
}
