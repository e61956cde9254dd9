/*
 * Declares the one call a component uses to inject a LiveLectureCourseListFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

public interface LiveLectureCourseListFragment_GeneratedInjector {
  void injectLiveLectureCourseListFragment(
      LiveLectureCourseListFragment liveLectureCourseListFragment);
}
