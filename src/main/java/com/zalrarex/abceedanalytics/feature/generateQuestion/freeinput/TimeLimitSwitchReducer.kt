package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Changes only isTimeLimitEnabled. timeLimitMinutes and timeLimitSeconds keep their values, so switching
 * off and back on restores the earlier limits.
 */
object TimeLimitSwitchReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            isTimeLimitEnabled = action
        ).toReduceResult()
    }
}
