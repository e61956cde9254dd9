/*
 * Sets isSubmitting to true without changing any entered content. SubmitFinishReducer is the step
 * that clears it again, so the flag stays true until that reducer runs.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SubmitStartReducer : Reducer<Unit, State, Effect> {
    /**
     * requireNotNull throws IllegalArgumentException on a null prevState.
     */
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        isSubmitting = true,
    ).toReduceResult()
}
