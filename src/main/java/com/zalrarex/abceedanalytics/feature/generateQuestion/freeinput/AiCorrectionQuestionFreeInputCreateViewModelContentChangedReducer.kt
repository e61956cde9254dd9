/*
 * Writes the text the user typed into questionContent on the create-screen State.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelContentChangedReducer :
    Reducer<String, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        content: String,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // The string is stored as given, with no trimming or length check, so an empty string
        // clears the content while other fields stay unchanged.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(questionContent = content).toReduceResult()
    }
}
