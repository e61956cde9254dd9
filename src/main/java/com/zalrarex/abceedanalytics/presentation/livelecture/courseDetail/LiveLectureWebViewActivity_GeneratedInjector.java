/*
 * Declares the one call through which a component injects a LiveLectureWebViewActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

public interface LiveLectureWebViewActivity_GeneratedInjector {
  void injectLiveLectureWebViewActivity(LiveLectureWebViewActivity liveLectureWebViewActivity);
}
