/*
 * Declares a suspend call that submits a conversation by its ID and returns its result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationResult

interface TalkCafeConversationResultUseCase {
    suspend fun submitResult(conversationId: Int): TalkCafeConversationResult
}
