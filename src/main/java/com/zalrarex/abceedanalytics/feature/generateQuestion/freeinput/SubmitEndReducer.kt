package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Clears isSubmitting and leaves every other field as it was. A null state is first replaced by
 * a default State().
 */
object SubmitEndReducer :
    Reducer<Unit, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Unit,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            isSubmitting = false
        ).toReduceResult()
    }
}
