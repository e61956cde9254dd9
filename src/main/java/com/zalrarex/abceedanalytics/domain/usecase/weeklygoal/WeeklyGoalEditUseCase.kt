/*
 * Contract for reading, fetching and saving goal minutes and the weekly reminder flag, with
 * results reported through a WeeklyGoalStore.
 */
package com.zalrarex.abceedanalytics.domain.usecase.weeklygoal

interface WeeklyGoalEditUseCase {
    fun extract()
    fun getWeeklyGoal(): Int
    fun fetchWeeklyGoal()
    fun getWeeklyGoalNotification(): Boolean
    fun inject(store: WeeklyGoalStore)
    fun isNotYetSetWeeklyGoal(): Boolean
    fun setWeeklyGoal(minute: Int, wantRemind: Boolean)
}
