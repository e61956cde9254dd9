/*
 * Declares the single injection entry point cast to by the Hilt base fragment.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail.part;

public interface TestResultDetailPartFragment_GeneratedInjector {
  void injectTestResultDetailPartFragment(TestResultDetailPartFragment fragment);
}
