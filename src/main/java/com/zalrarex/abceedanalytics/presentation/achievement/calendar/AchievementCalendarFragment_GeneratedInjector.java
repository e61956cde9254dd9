/*
 * Declares the call through which the fragment's Hilt component injects an
 * AchievementCalendarFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

public abstract interface AchievementCalendarFragment_GeneratedInjector {
  void injectAchievementCalendarFragment(AchievementCalendarFragment achievementCalendarFragment);
}
