/*
 * Gives the seconds allowed for a spoken answer: 60 for free talk and 30 for every other type,
 * including null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType

/**
 * 会話の音声回答タイマーの制約
 */
object ConversationRecordingTimeout {
    const val DEFAULT_TIMEOUT_SEC = 30
    const val FREE_TALK_TIMEOUT_SEC = 60

    fun timeoutSec(questionType: ConversationQuestionType?): Int = when (questionType) {
        ConversationQuestionType.FreeTalk -> FREE_TALK_TIMEOUT_SEC
        else -> DEFAULT_TIMEOUT_SEC
    }

    /**
     * The check is inclusive: with a null type, 30 seconds of progress already counts as timed
     * out.
     */
    fun hasReachedTimeout(questionType: ConversationQuestionType?, progressSec: Int): Boolean {
        return progressSec >= timeoutSec(questionType)
    }

    /**
     * The warning is shown for every type except free talk, including null.
     */
    fun shouldShowTimeoutWarning(questionType: ConversationQuestionType?): Boolean {
        return questionType != ConversationQuestionType.FreeTalk
    }
}
