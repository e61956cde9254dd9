/*
 * Stops playback on every line of the conversation, with no line id needed; each line keeps its
 * playGeneration and hasPlaybackError values, so an earlier failure stays flagged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class PlaybackInterruptedReducer : Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> {
        // A null state throws IllegalArgumentException, so this must run only once the state
        // exists.
        requireNotNull(prevState)
        return prevState.mapConversation { conversation ->
            conversation.copy(
                lines = conversation.lines.map { line ->
                    line.copy(
                        isPlaying = false,
                    )
                }
            )
        }.toReduceResult()
    }
}
