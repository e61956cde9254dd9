/*
 * Stores a successful category fetch: the list and the chosen default category arrive as one Pair
 * and land in the State together with the Success marker.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelCategorySuccessReducer :
    Reducer<Pair<List<QuestionCategory>, QuestionCategory>, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        result: Pair<List<QuestionCategory>, QuestionCategory>,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // The pair is read by position: Pair(listOf(a, b), b) gives categories [a, b] and
        // selectedCategory b.
        val (categoryList, defaultCategory) = result
        // One copy sets all three fields, so no State ever holds Success with an old list;
        // defaultCategory is not checked against categoryList, and an empty list still gives
        // Success.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            categoryState = AiCorrectionQuestionFreeInputCreateContract.CategoryState.Success,
            selectedCategory = defaultCategory,
            categories = categoryList
        ).toReduceResult()
    }
}
