/*
 * Dispatched action carrying the question, turn, question type and request time of a free-talk
 * recording to start.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationFreeTalkRecordingStartAction(
    val questionId: Int,
    val turnId: Int,
    val requestTimeMs: Long,
    val questionType: ConversationQuestionType,
) : FluxAction
