/*
 * Records an audio playback failure by setting the state's error to AudioPlaybackFailed and leaves
 * every other field as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultAudioPlaybackFailedReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // Falls back to a default State when none is given, so a failure reported before any state
        // exists still produces a state carrying the error.
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Any error already in the field is replaced, since the field holds only one error value.
        return current.copy(
            error = AiCorrectionFreeWritingResultContract.ResultError.AudioPlaybackFailed
        ).toReduceResult()
    }
}
