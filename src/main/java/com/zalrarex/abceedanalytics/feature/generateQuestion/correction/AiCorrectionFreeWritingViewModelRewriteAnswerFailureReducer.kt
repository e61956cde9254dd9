/*
 * Marks the rewrite load as failed by copying the previous state, or a default State when there is
 * none, and setting error to RewriteLoadFailed. Every other field, including isSubmitting, is left
 * as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelRewriteAnswerFailureReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Unit,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(
            error = AiCorrectionFreeWritingContract.InputError.RewriteLoadFailed,
        ).toReduceResult()
    }
}
