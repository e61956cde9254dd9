/*
 * Marks the entrance animation as played by setting hasPlayedEntrance to true on the previous
 * state. The Unit source carries no data.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class EntranceFinishedReducer : Reducer<Unit, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        // Repeated calls leave the flag true, and nothing here sets it back to false. A missing
        // prevState throws.
        return requireNotNull(prevState)
            .copy(hasPlayedEntrance = true)
            .toReduceResult()
    }
}
