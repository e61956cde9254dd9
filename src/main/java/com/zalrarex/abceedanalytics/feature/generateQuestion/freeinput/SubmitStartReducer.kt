package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Sets isSubmitting. Of the reducers here, only SubmitEndReducer clears it, so each start needs
 * a matching end.
 */
object SubmitStartReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            isSubmitting = true
        ).toReduceResult()
    }
}
