/*
 * Declares the use case for creating an original situation. It covers fetching an example for a
 * chosen character, resolving a default character, and submitting the creation request. Each
 * member is a suspend function that returns an API entity type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest

interface StandaloneFreeTalkOriginalSituationCreateUseCase
{
    suspend fun getExample(
        characterId: Int,
    ): StandaloneFreeTalkOriginalSituationExampleResponse

    // Takes no argument, so the implementation alone decides which character counts as the
    // default.
    suspend fun getDefaultCharacter(
    ): StandaloneFreeTalkCharacterResource

    suspend fun createOriginalSituation(
        request: StandaloneFreeTalkOriginalSituationsRequest,
    ): StandaloneFreeTalkOriginalSituationResponse
}
