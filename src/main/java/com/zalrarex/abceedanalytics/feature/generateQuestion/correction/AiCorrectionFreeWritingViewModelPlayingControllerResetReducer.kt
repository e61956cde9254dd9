/*
 * Replaces the playing controller with a new PlayingControllerUiState that carries only the given
 * playback speed. Every other controller field takes its constructor default, so earlier progress
 * and playing or enabled flags are dropped.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelPlayingControllerResetReducer :
    Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        playbackSpeed: Float,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // A null state is replaced by a default State before the controller is rebuilt.
        val current = state ?: AiCorrectionFreeWritingContract.State()
        // Unlike the partial-update reducer, nothing from the old controller is merged in.
        return current.copy(
            playingControllerState = PlayingControllerUiState(playbackSpeed = playbackSpeed)
        ).toReduceResult()
    }
}
