/*
 * Video select screen operations: load rankings with pin state, set a pin, and read per-level
 * progress.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface VideoSelectUseCase {
    suspend fun getLevelProgress(idTest: String): Result<List<HomePhraseLearningPinLevelProgress>>
    suspend fun loadVideoSelectData(): Result<VideoSelectData>
    suspend fun setPin(idTest: String, level: Int): Result<Unit>
}
