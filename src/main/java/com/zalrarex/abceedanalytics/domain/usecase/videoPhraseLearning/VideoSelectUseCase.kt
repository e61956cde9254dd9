package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface VideoSelectUseCase {
    /**
     * Success values are typed Any, so callers must cast them.
     */
    suspend fun getLevelProgress(idTest: String): Result<Any>
    suspend fun loadVideoSelectData(): Result<Any>
    suspend fun setPin(idTest: String, level: Int): Result<Unit>
}
