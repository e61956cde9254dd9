/*
 * Declares the single method a component uses to inject a LiveLectureCourseDetailActivity.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

// Injector for LiveLectureCourseDetailActivity
public interface LiveLectureCourseDetailActivity_GeneratedInjector {
  void injectLiveLectureCourseDetailActivity(
      LiveLectureCourseDetailActivity liveLectureCourseDetailActivity);
}
