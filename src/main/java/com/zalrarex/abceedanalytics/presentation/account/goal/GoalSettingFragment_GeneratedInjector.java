/*
 * Declares the hook the component uses to inject a GoalSettingFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

public interface GoalSettingFragment_GeneratedInjector {
  void injectGoalSettingFragment(GoalSettingFragment goalSettingFragment);
}
