/*
 * Stores the free remaining count in the entry model of the previous state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class EntryFreeRemainingCountReducer : Reducer<
    Int?,
    TalkCafeEntryContract.State,
    TalkCafeEntryContract.Effect,
    > {

    /**
     * Source is written as is, so a null clears an earlier count instead of keeping it; a null
     * prevState throws.
     */
    override fun reduce(
        source: Int?,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).mapEntry { entry ->
            entry.copy(freeRemainingCount = source)
        }.toReduceResult()
}
