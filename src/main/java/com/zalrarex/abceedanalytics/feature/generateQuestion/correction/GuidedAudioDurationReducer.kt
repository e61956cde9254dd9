/*
 * Stores the guided audio duration from the incoming Float into state and wraps it with
 * toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object GuidedAudioDurationReducer : Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Float,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingContract.State()
        // The value is stored as given, with no clamping and no check against the current
        // position, so 0 or negative values pass through.
        return current.copy(guidedAudioDurationSec = action).toReduceResult()
    }
}
