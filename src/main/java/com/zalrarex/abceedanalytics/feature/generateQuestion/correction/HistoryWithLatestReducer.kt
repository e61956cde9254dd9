/*
 * Sets the answer history and the selected answer id in a single copy, so no intermediate state
 * holds the new list alongside the old selection.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import kotlin.Pair

internal object HistoryWithLatestReducer :
    Reducer<Pair<List<AICorrectionAnswerResource>, Int?>, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * The second value of the pair is nullable and is written as is, so a null clears an earlier
     * selection instead of keeping it.
     */
    override fun reduce(
        v: Pair<List<AICorrectionAnswerResource>, Int?>,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                answerHistory = v.first,
                selectedAnswerId = v.second,
            ).toReduceResult()
}
