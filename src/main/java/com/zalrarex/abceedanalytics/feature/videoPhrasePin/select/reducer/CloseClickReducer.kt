/*
 * Turns a close click into the Finish effect and leaves the state exactly as it was.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Stateless reducer for the close click.
 * No state mutation; emits the [VideoSelectContract.Effect.Finish] side
 * effect.
 */
class CloseClickReducer : Reducer<Unit, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Unit,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        // A null previous state falls back to a default State, so a Finish result can still be
        // built before any state exists.
        val state = prevState ?: VideoSelectContract.State()
        return state.toReduceResult(VideoSelectContract.Effect.Finish)
    }
}
