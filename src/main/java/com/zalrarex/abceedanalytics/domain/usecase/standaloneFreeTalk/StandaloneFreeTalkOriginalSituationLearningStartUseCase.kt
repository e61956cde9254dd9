/*
 * Declares the use case behind starting an original situation. It observes the English difficulty
 * as a Flow and lets callers set it. It also loads or deletes an original situation by id. Only
 * the observer is non-suspending.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import kotlinx.coroutines.flow.Flow

interface StandaloneFreeTalkOriginalSituationLearningStartUseCase
{
    fun observeEnglishDifficulty(
    ): Flow<FreeTalkEnglishDifficulty>

    suspend fun getOriginalSituation(
        originalSituationId: Int,
    ): StandaloneFreeTalkOriginalSituationResponse

    suspend fun setEnglishDifficulty(
        difficulty: FreeTalkEnglishDifficulty,
    )

    suspend fun deleteOriginalSituation(
        originalSituationId: Int,
    )
}
