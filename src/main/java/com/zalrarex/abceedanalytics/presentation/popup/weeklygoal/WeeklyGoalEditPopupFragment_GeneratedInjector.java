/*
 * Injects members into a weekly goal edit popup fragment; the component implements it.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal;

public interface WeeklyGoalEditPopupFragment_GeneratedInjector {
  void injectWeeklyGoalEditPopupFragment(WeeklyGoalEditPopupFragment weeklyGoalEditPopupFragment);
}
