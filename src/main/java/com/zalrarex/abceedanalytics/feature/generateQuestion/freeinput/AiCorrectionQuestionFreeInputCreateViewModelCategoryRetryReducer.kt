/*
 * Resets categoryState to Initial for a retry rather than to Loading, so the State reads as not
 * yet fetched.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelCategoryRetryReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Only categoryState is replaced, whatever its prior value; categories and
        // selectedCategory carry over, and a null state gives defaults with Initial.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            categoryState = AiCorrectionQuestionFreeInputCreateContract.CategoryState.Initial
        ).toReduceResult()
    }
}
