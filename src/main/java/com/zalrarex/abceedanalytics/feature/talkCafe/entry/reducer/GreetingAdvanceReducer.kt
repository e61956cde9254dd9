package com.zalrarex.abceedanalytics.feature.talkCafe.entry.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class GreetingAdvanceReducer : Reducer<Unit, TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> {

    /**
     * Does nothing while canAdvanceMessage is false.
     */
    override fun reduce(
        source: Unit,
        prevState: TalkCafeEntryContract.State?,
    ): ReduceResult<TalkCafeEntryContract.State, TalkCafeEntryContract.Effect> =
        requireNotNull(prevState).mapEntry { entry ->
            if (!entry.canAdvanceMessage) return@mapEntry entry
            // With 3 greetings and 2 shown, one advance shows the third and the next reveals
            // the character grid. With no greetings, the first advance reveals it.
            if (entry.shownMessageCount < entry.greetingMessages.size) {
                // Show the next greeting message and restart its progress
                entry.copy(
                    shownMessageCount = entry.shownMessageCount + 1,
                    typedCharCount = 0,
                )
            } else {
                // This reducer never raises shownMessageCount past the greeting count.
                entry.copy(isCharacterGridRevealed = true)
            }
        }.toReduceResult()
}
