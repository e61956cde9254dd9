/*
 * Creates original situations by passing example lookup and creation straight to the free-talk
 * repository. It resolves the default character from the constants repository. Every method runs
 * on Dispatchers.IO. getDefaultCharacter awaits an Rx source of constants as a coroutine, picks
 * one entry from standalone_free_talk_characters, and copies its fields into a
 * StandaloneFreeTalkCharacterResource.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitSingle

class StandaloneFreeTalkOriginalSituationCreateUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
    private val constantsRepository: ConstantsRepository,
) : StandaloneFreeTalkOriginalSituationCreateUseCase
{
    override suspend fun getExample(
        characterId: Int,
    ): StandaloneFreeTalkOriginalSituationExampleResponse = withContext(Dispatchers.IO)
    {
        repository.fetchOriginalSituationExample(characterId)
    }

    override suspend fun getDefaultCharacter(): StandaloneFreeTalkCharacterResource = withContext(Dispatchers.IO)
    {
        // awaitSingle suspends until the Rx source emits one value and rethrows its error if it
        // fails. If standalone_free_talk_characters is empty, the fallback's first() throws
        // NoSuchElementException.
        val constants = constantsRepository.readConstants().awaitSingle()
        // Falls back to the first character when the default id is not present
        val character = constants.standalone_free_talk_characters
            .firstOrNull { it.id == DEFAULT_CHARACTER_ID }
            ?: constants.standalone_free_talk_characters.first()
        // Builds a new resource from the chosen entry field by field. For example, if the
        // characters have ids 3 and 5 and none has DEFAULT_CHARACTER_ID, the entry with id 3 is
        // copied.
        StandaloneFreeTalkCharacterResource(
            id = character.id,
            name = character.name,
            country = character.country,
            description = character.description,
            sample_audio_url = character.sample_audio_url,
            image_folder_url = character.image_folder_url,
        )
    }

    override suspend fun createOriginalSituation(
        request: StandaloneFreeTalkOriginalSituationsRequest,
    ): StandaloneFreeTalkOriginalSituationResponse = withContext(Dispatchers.IO)
    {
        repository.createOriginalSituation(request)
    }

    private companion object
    {
        // This id is searched for first in getDefaultCharacter, and the deprecation note ties its
        // use to that method.
        @Deprecated("getDefaultCharacter()とセット")
        const val DEFAULT_CHARACTER_ID = 1
    }
}
