package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles the start of a level load.
 *
 * Set [VideoSelectContract.SheetState.levelState] to
 * [VideoSelectContract.LevelState.Loading] and stamp
 * [VideoSelectContract.SheetState.requestVersion] with the supplied
 * version so [staleGuardedSheet] can drop results of older requests.
 */
class LevelLoadStartReducer : Reducer<Int, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Int,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        // A load started with no sheet shown is not recorded; the state is returned unchanged and
        // requestVersion is left as it was.
        val sheet = state.sheet ?: return state.toReduceResult()

        // The version stamped here is the key the success and failure reducers pass to
        // staleGuardedSheet alongside their own version.
        val nextSheet = sheet.copy(
            levelState = VideoSelectContract.LevelState.Loading,
            levelRequestVersion = source,
        )
        val nextState = state.copy(sheet = nextSheet)

        return nextState.toReduceResult()
    }
}
