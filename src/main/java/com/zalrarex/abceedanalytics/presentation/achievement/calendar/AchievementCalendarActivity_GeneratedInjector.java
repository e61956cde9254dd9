/*
 * Declares the call through which the activity's Hilt component injects an
 * AchievementCalendarActivity's members.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

public abstract interface AchievementCalendarActivity_GeneratedInjector {
  void injectAchievementCalendarActivity(AchievementCalendarActivity achievementCalendarActivity);
}
