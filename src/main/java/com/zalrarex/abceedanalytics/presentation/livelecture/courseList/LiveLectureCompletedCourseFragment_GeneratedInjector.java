/*
 * Declares the one call a component uses to inject a LiveLectureCompletedCourseFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

public interface LiveLectureCompletedCourseFragment_GeneratedInjector {
  void injectLiveLectureCompletedCourseFragment(
      LiveLectureCompletedCourseFragment liveLectureCompletedCourseFragment);
}
