/*
 * Starts playback of one line, found by serverId, and stops every other line. A request for an
 * unknown id, a line not spoken by the AI, or a line whose audioUrl is null or blank returns the
 * conversation unchanged.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Speaker
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class PlaybackStartReducer : Reducer<Int, State, Effect> {
    override fun reduce(
        source: Int,
        prevState: State?
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        return prevState.mapConversation { conversation ->
            val targetLine = conversation.lines.firstOrNull { it.serverId == source }
                ?: return@mapConversation conversation
            // Only AI lines that have audio can be played
            if (targetLine.speaker != Speaker.AI ||
                targetLine.audioUrl.isNullOrBlank()
            ) {
                return@mapConversation conversation
            }
            conversation.copy(
                lines = conversation.lines.map { line ->
                    if (line.serverId == source) {
                        // playGeneration grows on each start, so restarting a line that is already
                        // playing still yields a new value, such as 2 becoming 3; the flag set by
                        // PlaybackErrorReducer is cleared here.
                        line.copy(
                            isPlaying = true,
                            playGeneration = line.playGeneration + 1,
                            hasPlaybackError = false,
                        )
                    } else {
                        line.copy(
                            isPlaying = false,
                        )
                    }
                }
            )
        }.toReduceResult()
    }
}
