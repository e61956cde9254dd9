/*
 * Declares the entry step that looks up store info for a drama episode, movie or news item, then
 * creates a conversation for the chosen content, character and English difficulty.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeCreatedConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeStoreInfo
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType

interface TalkCafeStoreEntryUseCase {
    /**
     * Each source is looked up by its own string key, and every call here may return null.
     */
    suspend fun getDramaEpisodeStoreInfo(idTest: String): TalkCafeStoreInfo?
    suspend fun getMovieStoreInfo(idBook: String): TalkCafeStoreInfo?
    suspend fun getNewsStoreInfo(uniqueKey: String): TalkCafeStoreInfo?
    suspend fun createConversation(
        talkContentType: TalkCafeTalkContentType,
        talkContentId: String,
        characterId: Int,
        englishDifficulty: TalkCafeEnglishDifficulty,
    ): TalkCafeCreatedConversation?
}
