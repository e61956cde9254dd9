package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Pair order matters: first becomes timeLimit and second becomes prepareTimeLimit. For example,
 * (60, 10) gives timeLimit 60 and prepareTimeLimit 10, with no range check.
 */
object TimeLimitChangedReducer :
    Reducer<Pair<Int, Int>, AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override fun reduce(
        action: Pair<Int, Int>,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> {
        return (state ?: AiCorrectionQuestionFreeInputCreateContract.State()).copy(
            timeLimit = action.first,
            prepareTimeLimit = action.second
        ).toReduceResult()
    }
}
