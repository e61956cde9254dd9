package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 目標設定更新アクション
 */
data class GoalSettingUpdateAction(
    val nowScore: Int, val targetScore: Int, val dailyStudyGoalMinute: Int, val userName: String?
) : FluxAction {
}
