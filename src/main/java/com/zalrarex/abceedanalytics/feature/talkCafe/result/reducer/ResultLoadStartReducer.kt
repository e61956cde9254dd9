/*
 * Moves the result screen into its loading view when a load begins. The view depends on how the
 * screen was entered, and every other field of the previous state is kept. It throws
 * IllegalArgumentException if there is no previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.EntryRoute
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ResultLoadStartReducer: Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        // This when covers every EntryRoute, so a new route will not compile until it gets a
        // screen state here.
        val screenState = when(prevState.entryRoute) {
            EntryRoute.LEARNING -> ScreenState.Loading
            EntryRoute.HISTORY -> ScreenState.Skeleton
        }
        return prevState.copy(
            screenState = screenState,
        ).toReduceResult()
    }
}
