/*
 * Stores the chosen situation level in the state, replacing any earlier choice without checking
 * it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SelectLevelReducer : Reducer<StandaloneFreeTalkSituationLevel, StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> {
    /**
     * A null prevState becomes a default State() first, so a level can be chosen before anything
     * has loaded; copy carries every other field, screenState included, over unchanged.
     */
    override fun reduce(
        source: StandaloneFreeTalkSituationLevel,
        prevState: StandaloneFreeTalkSituationListContract.State?,
    ): ReduceResult<StandaloneFreeTalkSituationListContract.State, StandaloneFreeTalkSituationListContract.Effect> =
        (prevState ?: StandaloneFreeTalkSituationListContract.State())
            .copy(selectedLevel = source)
            .toReduceResult()
}
