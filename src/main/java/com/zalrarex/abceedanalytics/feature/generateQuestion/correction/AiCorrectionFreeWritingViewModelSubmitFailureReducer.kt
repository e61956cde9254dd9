/*
 * Handles a failed grading request by ending the submitting state and recording GradeFailed as the
 * error in a single copy, so no state is produced where submission has ended but the error is not
 * yet set.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelSubmitFailureReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Unit,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(
            isSubmitting = false,
            error = AiCorrectionFreeWritingContract.InputError.GradeFailed,
        ).toReduceResult()
    }
}
