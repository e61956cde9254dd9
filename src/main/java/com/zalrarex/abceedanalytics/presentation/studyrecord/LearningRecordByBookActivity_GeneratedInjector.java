/*
 * Declares the injection entry point used by the Hilt base activity.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

public interface LearningRecordByBookActivity_GeneratedInjector {
  void injectLearningRecordByBookActivity(LearningRecordByBookActivity activity);
}
