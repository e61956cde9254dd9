/*
 * Declares the contract for the pinned phrase-learning video: reading or setting the pin, loading
 * recommendations for a level, and reading rankings.
 */
package com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning

import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRecommendationsResponse

interface VideoPhraseLearningPinRepository {
    /**
     * Only getPin returns PinLoadResult instead of Result, so an absent video can be told apart
     * from a failed load.
     */
    suspend fun getPin(): PinLoadResult<PhraseLearningPinResponse>

    suspend fun getRecommendations(level: Int): Result<PhraseLearningRecommendationsResponse>

    suspend fun setPin(
        idTest: String,
        level: Int,
    ): Result<PhraseLearningPinResponse>

    suspend fun readRankings(): Result<PhraseLearningRankingsResponse>
}
