/*
 * Declares the one call a component uses to inject a LiveLectureScheduledCourseFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

public interface LiveLectureScheduledCourseFragment_GeneratedInjector {
  void injectLiveLectureScheduledCourseFragment(
      LiveLectureScheduledCourseFragment liveLectureScheduledCourseFragment);
}
