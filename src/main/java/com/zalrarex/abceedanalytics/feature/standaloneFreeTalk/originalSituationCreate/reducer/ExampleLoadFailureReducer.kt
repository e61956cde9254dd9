package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Only clears isExampleLoading. The role and description fields keep what they held before, so a failed
 * load leaves earlier input intact.
 */
class ExampleLoadFailureReducer : Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        isExampleLoading = false,
    ).toReduceResult()
}
