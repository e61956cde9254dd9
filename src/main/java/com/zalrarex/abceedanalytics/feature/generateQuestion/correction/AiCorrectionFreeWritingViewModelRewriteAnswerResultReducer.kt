/*
 * Stores a rewritten answer and its count in the state, starting from a default State when the
 * previous one is null.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelRewriteAnswerResultReducer :
    Reducer<Pair<String, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Pair<String, Int>,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // The pair is (text, count), and the count is stored as given rather than recomputed from
        // the text.
        val (text, len) = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(
            answerText = text,
            wordCount = len,
        ).toReduceResult()
    }
}
