package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Stateless reducer for the start of the video list load.
 * Mutates the state only by switching [VideoSelectContract.State.listState] to
 * [VideoSelectContract.ListState.Loading]; produces no side effect.
 */
class LoadStartReducer : Reducer<Unit, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Unit,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        // Existing content is replaced, so a reload also shows Loading; the selected tab, current
        // pin and sheet are left as they were.
        val nextListState = VideoSelectContract.ListState.Loading
        val nextState = state.copy(listState = nextListState)
        return nextState.toReduceResult()
    }
}
