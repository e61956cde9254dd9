/*
 * Declares the hook through which the component injects a GoalSettingActivity.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

public interface GoalSettingActivity_GeneratedInjector {
  void injectGoalSettingActivity(GoalSettingActivity goalSettingActivity);
}
