package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AudioPlaybackFailedReducer : Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") action: Unit,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state falls back to a default State, so the failure is still recorded.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        // Only inputError changes; it replaces any earlier error until ErrorDismissReducer sets it
        // back to null.
        return current.copy(
            inputError = AiCorrectionFreeWritingContract.InputError.AudioPlaybackFailed
        ).toReduceResult()
    }
}
