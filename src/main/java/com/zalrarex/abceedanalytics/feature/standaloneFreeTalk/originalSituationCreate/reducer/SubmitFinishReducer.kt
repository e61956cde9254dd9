/*
 * Clears isSubmitting and keeps every other field. It pairs with SubmitStartReducer, which sets
 * the flag, and running it without a prior start simply leaves the flag false.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SubmitFinishReducer : Reducer<Unit, State, Effect> {
    /**
     * A null prevState throws IllegalArgumentException through requireNotNull.
     */
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> = requireNotNull(prevState).copy(
        isSubmitting = false,
    ).toReduceResult()
}
