/*
 * A Flux action carrying a request UUID, a training id and an optional task id that defaults to
 * null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class ConversationGetTrainingRequestAction(
    val requestId: UUID,
    val trainingId: Int,
    val taskId: String? = null
) : FluxAction
