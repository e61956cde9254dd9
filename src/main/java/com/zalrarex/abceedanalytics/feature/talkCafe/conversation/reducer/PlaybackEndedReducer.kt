/*
 * Marks audio playback of one line as finished, found by the line id passed as source.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class PlaybackEndedReducer : Reducer<Int, State, Effect> {

    /**
     * Throws if no state exists yet. Because playGeneration is kept, a later auto-play on load
     * increments from the previous value, so 3 becomes 4.
     */
    override fun reduce(
        source: Int,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // Only isPlaying is cleared for the given line. playGeneration keeps its value.
        return requireNotNull(prevState).mapLine(source) { line ->
            line.copy(isPlaying = false)
        }.toReduceResult()
    }
}
