/*
 * Replaces userRole with the given string and keeps the other fields. ExampleLoadSuccessReducer
 * also overwrites userRole, so a later example load replaces a value set here.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class UserRoleChangedReducer : Reducer<String, State, Effect> {
    /**
     * A null prevState throws IllegalArgumentException, and an empty string is stored unchanged.
     */
    override fun reduce(
        source: String,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        userRole = source,
    ).toReduceResult()
}
