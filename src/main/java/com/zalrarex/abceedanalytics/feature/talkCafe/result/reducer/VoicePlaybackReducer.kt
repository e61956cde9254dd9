/*
 * Applies a playback event to the AI lines of a loaded result. It sets the target line's flags and
 * clears the playing flag on every other AI line.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.LineUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class VoicePlaybackReducer: Reducer<VoicePlayback, State, Effect> {
    override fun reduce(source: VoicePlayback, prevState: State?): ReduceResult<State, Effect> {
        requireNotNull(prevState)
        return prevState.mapLines { line ->
            when {
                line !is LineUiModel.Ai -> line
                // The target line takes both flags from the event, so an event built without
                // hasError resets hasPlaybackError to false.
                line.id == source.lineId ->
                    line.copy(
                        isPlaying = source.isPlaying,
                        hasPlaybackError = source.hasError,
                    )

                line.isPlaying -> line.copy(isPlaying = false)
                else -> line
            }
        }.toReduceResult()
    }
}
