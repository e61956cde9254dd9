/*
 * Switches the video list to its error state after a failed list load. Every other field of the
 * state keeps its previous value.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handler for a failed video list load.
 * Sets [VideoSelectContract.ListState.Error].
 */
class LoadFailureReducer : Reducer<Unit, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Unit,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        val nextListState = VideoSelectContract.ListState.Error
        // Only listState changes through copy, so the tab, sheet and pin the user had stay in
        // place after a failed reload.
        val nextState = state.copy(listState = nextListState)
        return nextState.toReduceResult()
    }
}
