/*
 * Interface that the activity component implements, so CourseAddActivity can be injected.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

public interface CourseAddActivity_GeneratedInjector {
  void injectCourseAddActivity(CourseAddActivity courseAddActivity);
}
