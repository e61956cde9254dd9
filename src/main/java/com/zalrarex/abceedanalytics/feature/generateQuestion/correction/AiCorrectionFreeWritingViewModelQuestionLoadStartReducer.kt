/*
 * Begins a question load by setting isLoading and clearing any earlier error, whether from a load
 * or a recording failure. The rest of the state is kept.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelQuestionLoadStartReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        action: Unit,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A missing state is replaced by a default State before these two fields are set.
        return (state ?: AiCorrectionFreeWritingContract.State()).copy(
            isLoading = true,
            error = null
        ).toReduceResult()
    }
}
