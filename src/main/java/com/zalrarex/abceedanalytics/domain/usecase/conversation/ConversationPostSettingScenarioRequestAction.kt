package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * ユーザ設定のシナリオ変更リクエストアクションです。
 */
data class ConversationPostSettingScenarioRequestAction(
    val scenarioId: Int
) : FluxAction
