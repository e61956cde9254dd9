/*
 * Implements the pin repository by passing each call to VideoPhraseLearningPinApi and turning
 * exceptions into values through runApiCatching. Recommendations, setting the pin and rankings
 * return that Result unchanged. getPin folds it into PinLoadResult, mapping an HTTP 404 to
 * NoVideo.
 */
package com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning

import retrofit2.HttpException

import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinRequest
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse

import java.util.concurrent.CancellationException

class VideoPhraseLearningPinRepositoryImpl(
    private val api: VideoPhraseLearningPinApi,
) : VideoPhraseLearningPinRepository {
    /**
     * Wraps the call in a [Result]; cancellation is rethrown so that coroutine cancellation still propagates.
     */
    private inline fun <T> runApiCatching(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun getPin(): PinLoadResult<PhraseLearningPinResponse> =
        runApiCatching { api.getPin() }.fold(
            onSuccess = { PinLoadResult.Loaded(it) },
            onFailure = { cause ->
                if (cause is HttpException && cause.code() == 404) {
                    PinLoadResult.NoVideo
                } else {
                    PinLoadResult.Error(cause)
                }
            },
        )

    override suspend fun getRecommendations(level: Int) =
        runApiCatching { api.getRecommendations(level) }

    override suspend fun setPin(
        idTest: String,
        level: Int,
    ) = runApiCatching { api.setPin(PhraseLearningPinRequest(idTest, level)) }

    override suspend fun readRankings() = runApiCatching { api.getRankings() }
}
