package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Pair order matters: first becomes timeLimitMinutes and second becomes timeLimitSeconds. For example,
 * (60, 10) gives timeLimitMinutes 60 and timeLimitSeconds 10, with no range check.
 */
object TimeLimitChangedReducer :
    Reducer<Pair<Int, Int>, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Pair<Int, Int>,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            timeLimitMinutes = action.first,
            timeLimitSeconds = action.second
        ).toReduceResult()
    }
}
