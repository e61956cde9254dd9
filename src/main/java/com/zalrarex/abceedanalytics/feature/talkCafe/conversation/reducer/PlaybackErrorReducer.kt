package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class PlaybackErrorReducer : Reducer<Int, State, Effect> {
    override fun reduce(
        source: Int,
        prevState: State?
    ): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        // Stops only this line and marks its playback as failed.
        // PlaybackStartReducer clears that flag when the line starts again.
        return prevState.mapLine(source) {
            it.copy(
                isPlaying = false,
                hasPlaybackError = true,
            )
        }.toReduceResult()
    }
}
