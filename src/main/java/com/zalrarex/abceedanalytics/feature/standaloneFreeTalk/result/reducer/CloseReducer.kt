/*
 * Handles a close request by keeping the state unchanged and emitting a single Finish effect for
 * the effect consumer to act on.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.Finish
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.State

class CloseReducer {
    fun reduce(
        state: State
    ): Pair<State, List<Effect>> = state to listOf(Finish)
}
