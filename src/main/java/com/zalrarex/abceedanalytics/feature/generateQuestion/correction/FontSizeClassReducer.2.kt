package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object FontSizeClassReducer : Reducer<FontSizeClass, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: FontSizeClass,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state starts from a default State, so the chosen size is never lost.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        // Only fontSizeClass changes; the sheet's open flag is left as it was and must be closed
        // separately.
        return current.copy(fontSizeClass = action).toReduceResult()
    }
}
