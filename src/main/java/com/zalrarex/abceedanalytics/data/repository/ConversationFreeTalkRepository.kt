/*
 * Declares one call that posts a spoken utterance for a free-talk session, with a nullable turn
 * number, and emits the server's reply.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceResponse

interface ConversationFreeTalkRepository {
    fun postConversationFreeTalkUtterances(
        sessionId: String,
        spokenText: String,
        turnNumber: Int?,
    ): Observable<ConversationFreeTalkUtteranceResponse>
}
