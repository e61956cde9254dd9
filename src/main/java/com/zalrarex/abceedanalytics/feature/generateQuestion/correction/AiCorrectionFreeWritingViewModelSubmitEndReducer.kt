/*
 * Clears isSubmitting after a submission finishes and leaves any error and all other fields
 * untouched; a null previous state becomes a default State with isSubmitting false.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelSubmitEndReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Unit,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(isSubmitting = false).toReduceResult()
    }
}
