/*
 * Replaces the description with the given text and keeps every other field. A later
 * ExampleLoadSuccessReducer run overwrites the description, discarding text set here.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class DescriptionChangedReducer : Reducer<String, State, Effect> {
    /**
     * A null prevState throws IllegalArgumentException, and an empty string is stored as is.
     */
    override fun reduce(
        source: String,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        description = source,
    ).toReduceResult()
}
