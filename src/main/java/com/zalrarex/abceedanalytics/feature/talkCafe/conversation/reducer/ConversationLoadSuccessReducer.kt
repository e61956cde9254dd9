package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.CompletionState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TurnState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class ConversationLoadSuccessReducer : Reducer<ConversationLoadSuccessSource, State, Effect> {

    override fun reduce(
        source: ConversationLoadSuccessSource,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // A null id turns auto-play off for every line.
        val autoPlayLineId = source.autoPlayLineId
        // Only the requested line with playable audio is auto-played; bumping its generation retriggers playback.
        val lines = source.conversation.lines.map { line ->
            val isAutoPlay = autoPlayLineId != null &&
                line.serverId == autoPlayLineId &&
                !line.audioUrl.isNullOrBlank()
            // A line's generation grows only when it is auto-played. For example, generation 2
            // becomes 3 for the matching line and stays 2 for all others. isPlaying is set on that
            // line only.
            line.copy(
                playGeneration = line.playGeneration + if (isAutoPlay) 1 else 0,
                isPlaying = isAutoPlay,
            )
        }
        // Throws if no state exists yet. Recorder start, turn, completion and permission flags are
        // reset; isMicPermissionDenied stays false until MicPermissionReducer sets it again.
        return requireNotNull(prevState).copy(
            screenState = ScreenState.Content(source.conversation.copy(lines = lines)),
            recorderStarting = false,
            turnState = TurnState.Ready,
            completionState = CompletionState.InProgress,
            isMicPermissionDenied = false,
        ).toReduceResult()
    }
}
