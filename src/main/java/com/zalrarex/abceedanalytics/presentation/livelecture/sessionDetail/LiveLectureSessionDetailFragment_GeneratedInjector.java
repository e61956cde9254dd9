/*
 * Declares the one component method that fills a LiveLectureSessionDetailFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

public interface LiveLectureSessionDetailFragment_GeneratedInjector {
  void injectLiveLectureSessionDetailFragment(LiveLectureSessionDetailFragment liveLectureSessionDetailFragment);
}
