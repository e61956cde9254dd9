/*
 * Records which audio source is selected by copying the AudioSource payload into
 * selectedAudioSource.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.AudioSource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AudioSourceReducer : Reducer<AudioSource, State, Effect> {

    /**
     * Progress fields are left alone, so switching source keeps each voice's saved progress;
     * resetting them is done by AudioProgressResetReducer.
     */
    override fun reduce(
        data: AudioSource,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        selectedAudioSource = data
    ).toReduceResult()
}
