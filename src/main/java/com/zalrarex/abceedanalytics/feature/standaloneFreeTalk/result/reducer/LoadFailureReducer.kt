/*
 * Moves the result screen into the load-error phase and drops any loaded resource, leaving every
 * other state field as it was.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Phase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.State

class LoadFailureReducer {
    fun reduce(
        state: State
    ): State {
        return state.copy(
            phase = Phase.LoadError,
            resource = null,
        )
    }
}
