/*
 * Publishes free-talk utterance results through an RxProperty as a list holding at most one entry
 * per requestTimeMs. Each commit copies the current list, or an empty one, drops any entry with
 * the same requestTimeMs, appends the new one and assigns the new list, so observers always get a
 * fresh list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationFreeTalkStore {
    sealed class UtteranceResult(open val sessionId: String, open val requestTimeMs: Long) {
        data class Success(override val sessionId: String,
                           override val requestTimeMs: Long,
                           val result: ConversationFreeTalkUtteranceResponse
        ) : UtteranceResult(sessionId, requestTimeMs)

        data class Failed(override val sessionId: String,
                          override val requestTimeMs: Long,
                          val e: Throwable) : UtteranceResult(sessionId, requestTimeMs)
    }

    val utteranceResult = RxProperty<List<UtteranceResult>>()

    fun commitUtteranceResult(sessionId: String, requestTimeMs: Long, result: ConversationFreeTalkUtteranceResponse) {
        val list = utteranceResult.value?.toMutableList() ?: mutableListOf()
        // The match ignores sessionId and the replaced entry moves to the end: [A@100, B@200]
        // committed at 100 becomes [B@200, new@100].
        list.filter { it.requestTimeMs != requestTimeMs }.toMutableList().apply {
            add(UtteranceResult.Success(sessionId = sessionId, requestTimeMs = requestTimeMs, result = result))
            utteranceResult.value = this
        }
    }

    fun commitUtteranceResultError(sessionId: String, requestTimeMs: Long, e: Throwable) {
        val list = utteranceResult.value?.toMutableList() ?: mutableListOf()
        // Same replacement as for successes, so a failure with the same requestTimeMs replaces an
        // earlier success, and a later success replaces it in turn.
        list.filter { it.requestTimeMs != requestTimeMs }.toMutableList().apply {
            add(UtteranceResult.Failed(sessionId = sessionId, requestTimeMs = requestTimeMs, e = e))
            utteranceResult.value = this
        }
    }
}
