/*
 * Applies a loaded correction answer to the screen state by storing the resource as currentAnswer
 * and turning the loading flag off.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AnswerLoadedReducer : Reducer<AICorrectionAnswerResource, State, Effect> {

    /**
     * Both fields change in one copy, so the new answer and the cleared isLoading arrive in the
     * same state; a null state falls back to State().
     */
    override fun reduce(data: AICorrectionAnswerResource, state: State?): ReduceResult<State, Effect> =
        (state ?: State()).copy(
            currentAnswer = data,
            isLoading = false
        ).toReduceResult()
}
