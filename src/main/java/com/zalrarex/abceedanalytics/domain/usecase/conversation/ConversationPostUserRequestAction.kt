package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * ユーザ作成リクエストアクションです。
 */
data class ConversationPostUserRequestAction(
    val name: String,
    val gender: Gender
) : FluxAction
