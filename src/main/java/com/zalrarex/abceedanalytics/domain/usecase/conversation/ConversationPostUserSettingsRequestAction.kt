package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 会話開始前のユーザ設定を API へ投げるリクエストアクションです。
 */
data class ConversationPostUserSettingsRequestAction(
    val name: String,
    val gender: Gender,
    val learningCategory: String? = null,
    val scenarioId: Int? = null
) : FluxAction
