package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

import java.util.UUID

/**
 * トレーニング結果送信
 */
data class ConversationSendTrainingResultsAction(
    val requestId: UUID,
    val trainingId: Int,
    val results: List<ConversationTrainingResult>,
    val taskId: String? = null,
) : FluxAction
