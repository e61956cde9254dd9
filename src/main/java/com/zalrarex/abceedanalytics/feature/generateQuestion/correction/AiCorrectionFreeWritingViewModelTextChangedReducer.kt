/*
 * Applied as the answer is edited: writes the text and count from the pair into the state, the
 * same two fields the rewrite result reducer sets, and starts from a default State when there is
 * none.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelTextChangedReducer :
    Reducer<Pair<String, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Pair<String, Int>,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val (text, len) = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(answerText = text, wordCount = len).toReduceResult()
    }
}
