/*
 * Flux action carrying a level-test submission: a request UUID, an integer training id and a list
 * of ConversationTrainingResult answers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class PostLevelTestResultAction(
    val requestId: UUID,
    val trainingId: Int,
    val answers: List<ConversationTrainingResult>
) : FluxAction
