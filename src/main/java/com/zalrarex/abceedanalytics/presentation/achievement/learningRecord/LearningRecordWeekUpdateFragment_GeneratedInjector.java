/*
 * Declares the one method a Hilt component implements to inject a
 * LearningRecordWeekUpdateFragment.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public interface LearningRecordWeekUpdateFragment_GeneratedInjector {
  void injectLearningRecordWeekUpdateFragment(LearningRecordWeekUpdateFragment learningRecordWeekUpdateFragment);
}
