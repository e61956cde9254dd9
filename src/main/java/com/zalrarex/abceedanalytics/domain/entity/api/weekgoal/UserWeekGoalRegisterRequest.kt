package com.zalrarex.abceedanalytics.domain.entity.api.weekgoal

/**
 * 学習目標の登録情報を表す request.
 *
 * @property id_user ユーザーID
 * @property daily_goal_minute 目標時間.
 * @property need_notification 通知するかしないか.
 */
data class UserWeekGoalRegisterRequest(
    val id_user: String?,
    val daily_goal_minute: Int?,
    val need_notification: Boolean?,
)
