package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Sets isExampleLoading without touching any content. A null prevState throws, so a state must exist
 * before a load starts.
 */
class ExampleLoadStartReducer : Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        isExampleLoading = true,
    ).toReduceResult()
}
