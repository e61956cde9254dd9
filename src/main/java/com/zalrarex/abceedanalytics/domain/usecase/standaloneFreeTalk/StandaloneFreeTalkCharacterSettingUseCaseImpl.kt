/*
 * Reads the character list from the constants held by the repository and converts each entry field
 * by field into a resource; the whole read runs on the IO dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.StandaloneFreeTalkCharacter
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class StandaloneFreeTalkCharacterSettingUseCaseImpl(
    private val constantsRepository: ConstantsRepository
) : StandaloneFreeTalkCharacterSettingUseCase {

    /**
     * Copies six fields one to one, so a field added to either type has to be mapped here by hand.
     */
    private fun StandaloneFreeTalkCharacter.toResource() = StandaloneFreeTalkCharacterResource(
        id = id,
        name = name,
        country = country,
        description = description,
        sample_audio_url = sample_audio_url,
        image_folder_url = image_folder_url
    )

    override suspend fun getCharacterList(): List<StandaloneFreeTalkCharacterResource> =
        withContext(Dispatchers.IO) {
            // singleOrError fails unless the stream emits exactly one item; await then suspends
            // until that item arrives or rethrows its error.
            val constants = constantsRepository.readConstants().singleOrError().await()
            constants.standalone_free_talk_characters.map { it.toResource() }
        }
}
