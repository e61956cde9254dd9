/*
 * Records an audio playback failure by setting the state's error to
 * ResultError.AudioPlaybackFailed and leaving every other field as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.ResultError
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AudioPlaybackFailedReducer : Reducer<Unit, State, Effect> {

    /**
     * The Unit payload carries nothing, which is why the unused-parameter warning is suppressed;
     * an error already in the state is overwritten rather than combined.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        error = ResultError.AudioPlaybackFailed
    ).toReduceResult()
}
