package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface VideoPhraseLearningPinUseCase {
    suspend fun setPin(idTest: String, level: Int): Result<Unit>
    /**
     * Only success or failure comes back; no recommendations are returned to the caller.
     */
    suspend fun getRecommendations(level: Int): Result<Unit>
}
