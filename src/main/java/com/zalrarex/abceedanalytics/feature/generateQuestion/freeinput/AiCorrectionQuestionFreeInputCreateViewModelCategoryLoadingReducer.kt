/*
 * Puts category fetching into the Loading state on the create-screen State, taking no input beyond
 * Unit.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelCategoryLoadingReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Existing categories and selectedCategory are kept while loading, so a list from a
        // previous Success is still in the copied State; a null state starts from defaults.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            categoryState = AiCorrectionQuestionFreeInputCreateContract.CategoryState.Loading
        ).toReduceResult()
    }
}
