/*
 * Declares the one method a Hilt component implements to inject a LearningRecordAddWidgetFragment.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

public interface LearningRecordAddWidgetFragment_GeneratedInjector {
  void injectLearningRecordAddWidgetFragment(LearningRecordAddWidgetFragment learningRecordAddWidgetFragment);
}
