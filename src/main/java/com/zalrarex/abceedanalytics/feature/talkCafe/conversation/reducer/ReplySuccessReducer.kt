/*
 * Applies a successful reply by upserting the reply line and resetting playback flags, so that
 * only lines sharing the reply's serverId can be playing. It then sets the turn to Ready and sets
 * completion from the source's isFinished flag.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ReplySuccessReducer :
    Reducer<ReplySuccessSource, TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
    override fun reduce(
        source: ReplySuccessSource,
        prevState: TalkCafeConversationContract.State?,
    ): ReduceResult<TalkCafeConversationContract.State, TalkCafeConversationContract.Effect> {
        requireNotNull(prevState)
        // Auto-play needs both the source's request and a non-blank audio URL. A reply without
        // audio never starts playing, even when autoPlay is true.
        val shouldAutoPlay = source.autoPlay && !source.line.audioUrl.isNullOrBlank()
        val updated = prevState.mapConversation { current ->
            val merged = current.upsertLine(source.line)
            merged.copy(
                lines = merged.lines.map { line ->
                    if (line.serverId == source.line.serverId) {
                        line.copy(
                            isPlaying = shouldAutoPlay,
                            playGeneration = line.playGeneration + if (shouldAutoPlay) 1 else 0,
                        )
                    } else {
                        // Every other line is stopped, so an earlier line can't keep playing over
                        // the reply.
                        line.copy(isPlaying = false)
                    }
                },
            )
        }.copy(
            turnState = TalkCafeConversationContract.TurnState.Ready,
            completionState = if (source.isFinished) {
                TalkCafeConversationContract.CompletionState.Finished(source.line.serverId)
            } else {
                TalkCafeConversationContract.CompletionState.InProgress
            },
        )
        return updated.toReduceResult()
    }
}
