/*
 * Stores a picked QuestionCategory as selectedCategory in the free-input create State and closes
 * the category dropdown in the same step.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object SelectCategoryReducer :
    Reducer<QuestionCategory, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: QuestionCategory,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // A null state starts from a default State(). Choosing a category always sets
        // isCategoryDropdownExpanded to false, even if the dropdown was already closed.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            selectedCategory = action,
            isCategoryDropdownExpanded = false
        ).toReduceResult()
    }
}
