package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * Handles the dismissal of the level selection error.
 *
 * Resets [VideoSelectContract.SheetState.isSettingPin] to `false`;
 * does nothing while no sheet is shown.
 */
class ErrorDismissReducer : Reducer<Unit, VideoSelectContract.State, VideoSelectContract.Effect> {

    override fun reduce(
        source: Unit,
        prevState: VideoSelectContract.State?,
    ): ReduceResult<VideoSelectContract.State, VideoSelectContract.Effect> {
        val state = prevState ?: VideoSelectContract.State()
        // With no sheet shown there is nothing to reset, so the state is returned unchanged.
        val sheet = state.sheet ?: return state.toReduceResult()

        // Clearing isSettingPin re-enables level selection and sheet dismissal, which both ignore
        // input while it is true.
        val nextSheet = sheet.copy(isSettingPin = false)
        val nextState = state.copy(sheet = nextSheet)

        return nextState.toReduceResult()
    }
}
