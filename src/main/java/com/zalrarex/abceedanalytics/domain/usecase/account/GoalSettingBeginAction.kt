package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 目標設定開始アクション
 */
class GoalSettingBeginAction : FluxAction {
}
