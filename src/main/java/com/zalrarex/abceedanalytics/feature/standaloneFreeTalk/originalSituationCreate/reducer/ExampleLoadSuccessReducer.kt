package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationExampleResponse
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Overwrites userRole, aiRole and description together with the response values, discarding
 * anything entered before. It clears isExampleLoading in the same step, so no separate finish reducer is
 * needed.
 */
class ExampleLoadSuccessReducer : Reducer<StandaloneFreeTalkOriginalSituationExampleResponse, State, Effect> {
    override fun reduce(
        source: StandaloneFreeTalkOriginalSituationExampleResponse,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        userRole = source.user_role,
        aiRole = source.ai_role,
        description = source.description,
        isExampleLoading = false,
    ).toReduceResult()
}
