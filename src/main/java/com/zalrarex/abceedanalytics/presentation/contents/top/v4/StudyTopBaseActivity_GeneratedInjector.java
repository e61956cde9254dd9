/*
 * Lets the activity component inject the members of StudyTopBaseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

public interface StudyTopBaseActivity_GeneratedInjector {
  void injectStudyTopBaseActivity(StudyTopBaseActivity studyTopBaseActivity);
}
