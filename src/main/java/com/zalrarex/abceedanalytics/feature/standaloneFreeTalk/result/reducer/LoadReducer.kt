/*
 * Resets the result screen to the loading phase with no resource, keeping every other state field,
 * so a previous result is not kept while loading.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Phase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.State

class LoadReducer {
    fun reduce(
        state: State
    ): State {
        return state.copy(
            phase = Phase.Loading,
            resource = null,
        )
    }
}
