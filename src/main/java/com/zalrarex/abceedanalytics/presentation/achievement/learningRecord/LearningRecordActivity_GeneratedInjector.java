/*
 * Declares the one method a component implements to fill a LearningRecordActivity's dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public interface LearningRecordActivity_GeneratedInjector {
  void injectLearningRecordActivity(LearningRecordActivity learningRecordActivity);
}
