/*
 * Declares the one method a Hilt component implements to inject a
 * LearningRecordGoalSettingFragment.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public interface LearningRecordGoalSettingFragment_GeneratedInjector {
  void injectLearningRecordGoalSettingFragment(LearningRecordGoalSettingFragment learningRecordGoalSettingFragment);
}
