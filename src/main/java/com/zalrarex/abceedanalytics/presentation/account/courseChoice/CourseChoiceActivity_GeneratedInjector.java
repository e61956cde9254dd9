/*
 * Entry point that Hilt_CourseChoiceActivity.inject() casts its component to.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

public interface CourseChoiceActivity_GeneratedInjector {
  void injectCourseChoiceActivity(CourseChoiceActivity courseChoiceActivity);
}
