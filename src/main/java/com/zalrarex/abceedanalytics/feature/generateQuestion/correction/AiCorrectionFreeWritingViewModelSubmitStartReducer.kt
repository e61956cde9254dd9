/*
 * Begins a submission by setting isSubmitting and clearing any earlier error, so a GradeFailed or
 * RewriteLoadFailed from a previous attempt does not linger while the new one runs.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelSubmitStartReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Unit,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(isSubmitting = true, error = null).toReduceResult()
    }
}
