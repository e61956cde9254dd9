/*
 * Declares the one call a component uses to inject a LiveLectureCourseListActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

public interface LiveLectureCourseListActivity_GeneratedInjector {
  void injectLiveLectureCourseListActivity(LiveLectureCourseListActivity liveLectureCourseListActivity);
}
