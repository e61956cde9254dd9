/*
 * Declares the method a Hilt component exposes to fill the correction result fragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

public interface FreeWritingCorrectionResultFragment_GeneratedInjector {
  void injectFreeWritingCorrectionResultFragment(
      FreeWritingCorrectionResultFragment freeWritingCorrectionResultFragment);
}
