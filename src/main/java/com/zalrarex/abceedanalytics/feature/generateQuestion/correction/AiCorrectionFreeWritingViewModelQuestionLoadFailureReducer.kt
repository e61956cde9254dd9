/*
 * Marks a question load as failed: loading ends and error becomes QuestionLoadFailed. The rest of
 * the state is copied unchanged, including any question loaded earlier.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelQuestionLoadFailureReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        action: Unit,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // The Unit input carries no data, and a null state starts from a default State.
        return (state ?: AiCorrectionFreeWritingContract.State()).copy(
            isLoading = false,
            error = AiCorrectionFreeWritingContract.InputError.QuestionLoadFailed
        ).toReduceResult()
    }
}
