package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType

/**
 * ユーザーアクションログ送信
 * @param idTest テストID
 */
data class ConversationSendActionLogAction(
    val actionType: UserActionType,
    val idTest: String? = null,
) : FluxAction
