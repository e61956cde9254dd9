/*
 * Declares pinning a test at a level and fetching recommendations for a level, each returning a
 * Result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRecommendationsResponse

interface VideoPhraseLearningPinUseCase {
    suspend fun setPin(idTest: String, level: Int): Result<Unit>
    suspend fun getRecommendations(level: Int): Result<PhraseLearningRecommendationsResponse>
}
