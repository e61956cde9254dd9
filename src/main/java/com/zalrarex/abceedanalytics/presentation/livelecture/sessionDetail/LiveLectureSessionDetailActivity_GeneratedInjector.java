/*
 * Declares the one component method that fills a LiveLectureSessionDetailActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

public interface LiveLectureSessionDetailActivity_GeneratedInjector {
  void injectLiveLectureSessionDetailActivity(LiveLectureSessionDetailActivity liveLectureSessionDetailActivity);
}
