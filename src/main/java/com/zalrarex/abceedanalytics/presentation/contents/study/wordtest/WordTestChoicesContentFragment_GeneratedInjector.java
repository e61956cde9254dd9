/*
 * Implemented by the component; the Hilt base class casts to it to inject the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

public interface WordTestChoicesContentFragment_GeneratedInjector {
  void injectWordTestChoicesContentFragment(
      WordTestChoicesContentFragment wordTestChoicesContentFragment);
}
