package com.zalrarex.abceedanalytics.domain.entity.api.weekgoal

/**
 * データ取得結果を表す response.
 *
 * @property daily_goal_minute 目標時間.
 * @property need_notification 通知するかしないか.
 */
data class UserWeekGoalResponse(
    val daily_goal_minute: Int?,
    val need_notification: Boolean?
)
