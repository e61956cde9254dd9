/*
 * Replaces the result screen's bottomCta with the incoming value and keeps every other field of
 * the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class BottomCtaReducer : Reducer<TalkCafeResultContract.BottomCta?, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: TalkCafeResultContract.BottomCta?,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        // A null source is stored as is and clears bottomCta. A null prevState makes
        // requireNotNull throw IllegalArgumentException, so an initial state must already exist.
        return requireNotNull(prevState)
            .copy(bottomCta = source)
            .toReduceResult()
    }
}
