/*
 * Merges a partial playing-controller update into the screen state. Each non-null field of the
 * update replaces the matching field of playingControllerState, and each null field keeps the
 * current value. All other state fields are copied unchanged, and the result is wrapped with
 * toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelPlayingControllerReducer :
    Reducer<AiCorrectionFreeWritingViewModel.PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        update: AiCorrectionFreeWritingViewModel.PlayingControllerUpdate,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state starts from a default State, so even the first update yields a complete
        // state.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        val playingController = current.playingControllerState
        // For example, an update with only progress set changes progress and leaves isPlaying,
        // isPreparing, playbackSpeed and isEnabled as they were.
        return current.copy(
            playingControllerState = playingController.copy(
                isPlaying = update.isPlaying ?: playingController.isPlaying,
                isPreparing = update.isPreparing ?: playingController.isPreparing,
                progress = update.progress ?: playingController.progress,
                playbackSpeed = update.playbackSpeed ?: playingController.playbackSpeed,
                isEnabled = update.isEnabled ?: playingController.isEnabled
            )
        ).toReduceResult()
    }
}
