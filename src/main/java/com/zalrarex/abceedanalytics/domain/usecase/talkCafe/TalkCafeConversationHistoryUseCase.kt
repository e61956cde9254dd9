/*
 * Declares three suspend history lookups, one each for drama, movie and news, each keyed by that
 * content's own identifier.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationHistory

interface TalkCafeConversationHistoryUseCase {
    suspend fun getDramaConversations(dramaKey: String): TalkCafeConversationHistory
    suspend fun getMovieConversations(idBook: String): TalkCafeConversationHistory
    suspend fun getNewsConversations(uniqueKey: String): TalkCafeConversationHistory
}
