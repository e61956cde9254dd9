/*
 * Closes the level sheet by clearing it from state, except while a pin is being set.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles the sheet dismissal; ignored while a pin is being set.
 */
class SheetDismissReducer : Reducer<Unit, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Unit,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        val sheet = state.sheet

        // A null sheet makes this comparison false, so dismissing with no sheet open just stores
        // null again.
        if (sheet?.isSettingPin == true) return state.toReduceResult()

        // Dropping the sheet also discards its levelState and selectedLevel.
        val nextState = state.copy(sheet = null)

        return nextState.toReduceResult()
    }
}
