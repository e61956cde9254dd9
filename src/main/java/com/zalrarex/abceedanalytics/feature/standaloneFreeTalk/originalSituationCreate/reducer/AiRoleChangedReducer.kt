/*
 * Replaces the AI role in the screen state with the given string and keeps every other field from
 * the previous state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class AiRoleChangedReducer : Reducer<String, State, Effect> {
    /**
     * A null prevState throws IllegalArgumentException through requireNotNull, and an empty string
     * is stored unchanged.
     */
    override fun reduce(
        source: String,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        aiRole = source,
    ).toReduceResult()
}
