/*
 * Merges a partial playback controller update into the current controller state: each non-null
 * field of the update replaces the old value, and each null field keeps it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object PlayingControllerReducer :
    Reducer<AiCorrectionFreeWritingResultViewModel.PlayingControllerUpdate, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    override fun reduce(
        v: AiCorrectionFreeWritingResultViewModel.PlayingControllerUpdate,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State()).let { prevState ->
            val prev = prevState.playingControllerState
            // For example, an update carrying only progress keeps the previous isPlaying,
            // isPreparing, playbackSpeed and isEnabled and replaces just progress.
            val isPlaying = v.isPlaying ?: prev.isPlaying
            val isPreparing = v.isPreparing ?: prev.isPreparing
            val progress = v.progress ?: prev.progress
            val playbackSpeed = v.playbackSpeed ?: prev.playbackSpeed
            val isEnabled = v.isEnabled ?: prev.isEnabled

            // prev.copy keeps any other controller fields as they were, and the outer copy keeps
            // the rest of the screen state.
            prevState
                .copy(
                    playingControllerState =
                        prev.copy(
                            isPlaying = isPlaying,
                            isPreparing = isPreparing,
                            progress = progress,
                            playbackSpeed = playbackSpeed,
                            isEnabled = isEnabled,
                        ),
                ).toReduceResult()
        }
}
