package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ErrorDismissReducer : Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") action: Unit,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state starts from a default State, whose error is then cleared anyway.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        // Only the error is cleared; dialog and sheet flags keep their values.
        return current.copy(inputError = null).toReduceResult()
    }
}
