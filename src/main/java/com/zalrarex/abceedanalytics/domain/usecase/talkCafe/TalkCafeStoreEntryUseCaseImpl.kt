/*
 * Implements the store entry step by forwarding each call to the repository on the IO dispatcher
 * and mapping the response to a domain model with toStoreInfo or toCreatedConversation. The three
 * lookups differ only in which repository fetch and key they use. createConversation also turns
 * its two enum arguments into their value fields before calling the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeCreatedConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeStoreInfo
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toCreatedConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toStoreInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalkCafeStoreEntryUseCaseImpl(
    private val repository: TalkCafeRepository,
) : TalkCafeStoreEntryUseCase {
    /**
     * A null result is whatever toStoreInfo yields; no further check happens here.
     */
    override suspend fun getDramaEpisodeStoreInfo(idTest: String): TalkCafeStoreInfo? = withContext(Dispatchers.IO) {
        repository.fetchDramaEpisodeTalkCafe(idTest = idTest).toStoreInfo()
    }

    override suspend fun getMovieStoreInfo(idBook: String): TalkCafeStoreInfo? = withContext(Dispatchers.IO) {
        repository.fetchMovieTalkCafe(idBook = idBook).toStoreInfo()
    }

    override suspend fun getNewsStoreInfo(uniqueKey: String): TalkCafeStoreInfo? = withContext(Dispatchers.IO) {
        repository.fetchNewsTalkCafe(uniqueKey = uniqueKey).toStoreInfo()
    }

    override suspend fun createConversation(
        talkContentType: TalkCafeTalkContentType,
        talkContentId: String,
        characterId: Int,
        englishDifficulty: TalkCafeEnglishDifficulty,
    ): TalkCafeCreatedConversation? = withContext(Dispatchers.IO) {
        // The repository receives each enum's value field, so changing an enum's value changes
        // what is sent.
        repository.createConversation(
            talkContentType = talkContentType.value,
            talkContentId = talkContentId,
            characterId = characterId,
            englishDifficulty = englishDifficulty.value,
        ).toCreatedConversation()
    }
}
