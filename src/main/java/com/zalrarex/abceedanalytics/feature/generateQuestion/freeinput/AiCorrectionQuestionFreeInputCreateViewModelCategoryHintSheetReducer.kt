/*
 * Opens or closes the category hint sheet by copying the Boolean into showCategoryHintSheet on the
 * create-screen State.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal data object AiCorrectionQuestionFreeInputCreateViewModelCategoryHintSheetReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        show: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        // true shows the sheet and false hides it; passing the value already set returns an equal
        // State, and a null state starts from State() defaults.
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showCategoryHintSheet = show).toReduceResult()
    }
}
