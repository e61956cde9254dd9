/*
 * Hilt's activity component is cast to this to set the activity's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

public interface StudyTopVideoBaseActivity_GeneratedInjector {
  void injectStudyTopVideoBaseActivity(
      StudyTopVideoBaseActivity studyTopVideoBaseActivity);
}
