/*
 * Injection hook for StudyTimeRecordActivity that Hilt_StudyTimeRecordActivity.inject casts its
 * component to.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord;

public interface StudyTimeRecordActivity_GeneratedInjector {
  void injectStudyTimeRecordActivity(StudyTimeRecordActivity studyTimeRecordActivity);
}
