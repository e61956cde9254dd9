/*
 * Loads the video select screen and per-level progress by starting two repository reads side by
 * side inside a coroutineScope on the IO dispatcher, then folding both outcomes into one Result. A
 * failed rankings read, a missing ranking category, a pin error, or any exception from a progress
 * read becomes Result.failure. CancellationException is rethrown so that cancellation still
 * reaches the caller. Setting a pin forwards to the pin repository and drops the response.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Throws if any of the ranking categories is absent from the response.
private fun requireAllCategories(rankings: PhraseLearningRankingsResponse) {
    // Every absent category is collected rather than stopping at the first, so the message names
    // all of them; for example, null dramas and ted_talks give "dramas, ted_talks".
    val missing = buildList {
        if (rankings.movies == null) add("movies")
        if (rankings.dramas == null) add("dramas")
        if (rankings.ted_talks == null) add("ted_talks")
    }
    check(missing.isEmpty()) {
        "rankings response is missing: ${missing.joinToString()}"
    }
}

/**
 * 動画選択画面の初期ロード。
 *
 * [VideoPhraseLearningPinRepository.readRankings] / [VideoPhraseLearningPinRepository.getPin] を並行に発行し、
 * 両方成功時のみランキング + PIN 状態の合成 [VideoSelectData] を返す (並行取得、いずれかの失敗で失敗)。
 *
 * PIN の3状態を分岐で吸収する:
 * - [PinLoadResult.Loaded] → [VideoSelectData] に PIN を埋める
 * - [PinLoadResult.NoVideo] → PIN は `null`（成功）
 * - [PinLoadResult.Error] → 失敗（PIN 取得失敗も画面全体で失敗）
 */
class VideoSelectUseCaseImpl(
    private val pinRepository: VideoPhraseLearningPinRepository,
    private val videoRepository: VideoRepository,
) : VideoSelectUseCase {

    override suspend fun loadVideoSelectData(): Result<VideoSelectData> = withContext(Dispatchers.IO) {
        // キャンセルは伝播させ、それ以外の例外は失敗として返す
        try {
            coroutineScope {
                // Both requests are started before either is awaited, so they run at the same
                // time; if one throws, coroutineScope cancels the other.
                val rankingsDef = async { pinRepository.readRankings() }
                val pinDef = async { pinRepository.getPin() }
                val rankings = rankingsDef.await().getOrThrow()
                // 1つでも欠損カテゴリがあれば例外となり、画面全体を失敗扱いにする
                requireAllCategories(rankings)
                // The pin is awaited only after the rankings pass validation, and a NoVideo state
                // still counts as success with a null pin.
                val pinResponse = when (val pinResult = pinDef.await()) {
                    is PinLoadResult.Loaded -> pinResult.data
                    is PinLoadResult.NoVideo -> null
                    is PinLoadResult.Error -> throw pinResult.cause
                }
                Result.success(VideoSelectData(rankings, pinResponse))
            }
        } catch (e: CancellationException) {
            // This catch must come before the generic Exception catch, because
            // CancellationException is also an Exception and would otherwise be turned into a
            // failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // PIN を設定し、成功時は Unit を返す
    override suspend fun setPin(idTest: String, level: Int): Result<Unit> = withContext(Dispatchers.IO) {
        // The response value is replaced by Unit, and a repository failure passes through
        // unchanged.
        pinRepository.setPin(idTest, level).map { Unit }
    }

    // サマリーと進捗を並行に取得して結合する
    override suspend fun getLevelProgress(idTest: String): Result<List<HomePhraseLearningPinLevelProgress>> = withContext(Dispatchers.IO) {
        try {
            coroutineScope {
                val summaryDef = async { videoRepository.readPhraseLearningSummary(idTest) }
                val progressDef = async { videoRepository.readPhraseLearningProgress(idTest) }
                // Both awaits must finish before composeLevelProgress runs, and an exception from
                // either read or from composing is returned as Result.failure.
                Result.success(composeLevelProgress(summaryDef.await(), progressDef.await()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
