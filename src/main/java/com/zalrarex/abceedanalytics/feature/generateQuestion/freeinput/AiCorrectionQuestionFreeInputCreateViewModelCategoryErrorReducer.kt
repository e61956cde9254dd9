/*
 * Marks category loading as failed by setting categoryState to Error on the create-screen State.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelCategoryErrorReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // Only categoryState changes, so categories and selectedCategory from an earlier Success
        // stay in place; a null state gets Error on top of State() defaults.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            categoryState = AiCorrectionQuestionFreeInputCreateContract.CategoryState.Error
        ).toReduceResult()
    }
}
