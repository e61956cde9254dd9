/*
 * Passes phrase-learning recommendation and pin requests to the pin repository, running each call
 * on the IO dispatcher so callers can use it from any coroutine context.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRecommendationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPhraseLearningPinUseCaseImpl(
    private val repository: VideoPhraseLearningPinRepository,
) : VideoPhraseLearningPinUseCase {

    override suspend fun getRecommendations(level: Int): Result<PhraseLearningRecommendationsResponse> =
        withContext(Dispatchers.IO) {
            // The repository's Result is returned unchanged, so a failure reaches the caller
            // as-is.
            repository.getRecommendations(level)
        }

    // The pin response itself is discarded; only success or failure is passed on.
    override suspend fun setPin(idTest: String, level: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            repository.setPin(idTest, level).map { }
        }
}
