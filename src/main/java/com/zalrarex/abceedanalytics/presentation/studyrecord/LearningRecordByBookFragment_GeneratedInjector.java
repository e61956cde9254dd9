/*
 * Declares the injection entry point used by the Hilt base fragment.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

public interface LearningRecordByBookFragment_GeneratedInjector {
  void injectLearningRecordByBookFragment(LearningRecordByBookFragment fragment);
}
