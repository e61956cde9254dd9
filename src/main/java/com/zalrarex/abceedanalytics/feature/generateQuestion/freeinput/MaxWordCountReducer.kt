/*
 * Writes the maximum word count entry into the screen State, leaving other fields unchanged.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// 最大単語数の入力値を更新するReducer
internal object MaxWordCountReducer :
    Reducer<Int?, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * A null value clears maxWordCount, a null state starts from a default State, and minWordCount
     * is not checked here.
     */
    override fun reduce(
        value: Int?,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(maxWordCount = value).toReduceResult()
}
