/*
 * Hilt entry point that injects a ResultVideoWithReadingFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

public interface ResultVideoWithReadingFragment_GeneratedInjector {
  /**
   * Called from the fragment's inject after the component is cast to this interface.
   */
  void injectResultVideoWithReadingFragment(ResultVideoWithReadingFragment resultVideoWithReadingFragment);
}
