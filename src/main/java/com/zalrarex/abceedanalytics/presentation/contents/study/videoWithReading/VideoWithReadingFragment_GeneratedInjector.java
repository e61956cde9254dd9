/*
 * Lets Hilt_VideoWithReadingFragment.inject cast its component to this type and pass itself in for
 * field injection.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

public interface VideoWithReadingFragment_GeneratedInjector {
  void injectVideoWithReadingFragment(VideoWithReadingFragment videoWithReadingFragment);
}
