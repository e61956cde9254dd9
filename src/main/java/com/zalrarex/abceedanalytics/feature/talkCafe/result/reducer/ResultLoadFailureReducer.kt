/*
 * Switches the result screen to ScreenState.Error when loading fails. The lines and all other
 * fields of the previous state are kept.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ResultLoadFailureReducer : Reducer<Unit, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        // Nothing in this reducer leaves Error again. A missing prevState throws
        // IllegalArgumentException.
        return requireNotNull(prevState)
            .copy(screenState = TalkCafeResultContract.ScreenState.Error)
            .toReduceResult()
    }
}
