/*
 * Declares the method a Hilt component exposes to fill the correction fragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

public interface FreeWritingCorrectionFragment_GeneratedInjector {
  void injectFreeWritingCorrectionFragment(FreeWritingCorrectionFragment freeWritingCorrectionFragment);
}
