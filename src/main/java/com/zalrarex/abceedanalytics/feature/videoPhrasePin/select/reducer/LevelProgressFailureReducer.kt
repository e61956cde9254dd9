/*
 * Marks the open sheet's levels as failed after a level progress request errors. The failure is
 * skipped if it belongs to an older request.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles a failed level progress load; stale results are ignored.
 */
class LevelProgressFailureReducer : Reducer<Int, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Int,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        // The source is the request version. When staleGuardedSheet yields null, the state comes
        // back unchanged, so an outdated failure cannot overwrite a newer load.
        val sheet = state.staleGuardedSheet(source) ?: return state.toReduceResult()

        val nextSheet = sheet.copy(levelState = VideoSelectContract.LevelState.Error)
        val nextState = state.copy(sheet = nextSheet)

        return nextState.toReduceResult()
    }
}
