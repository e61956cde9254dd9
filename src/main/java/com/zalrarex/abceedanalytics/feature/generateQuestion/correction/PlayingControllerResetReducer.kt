/*
 * Resets the playback controller to a fresh PlayingControllerUiState whose only explicit value is
 * the given playback speed, so all other controller fields take their defaults.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object PlayingControllerResetReducer :
    Reducer<Float, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Unlike the merging controller reducer, nothing from the previous controller state survives
     * here except what the speed argument restores.
     */
    override fun reduce(
        v: Float,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                playingControllerState = PlayingControllerUiState(playbackSpeed = v),
            ).toReduceResult()
}
