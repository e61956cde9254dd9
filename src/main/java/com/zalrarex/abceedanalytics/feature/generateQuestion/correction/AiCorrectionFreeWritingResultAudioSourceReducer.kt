/*
 * Records which audio source the user picked by storing it in selectedAudioSource, and nothing
 * else in the state changes.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultAudioSourceReducer : Reducer<
        AiCorrectionFreeWritingResultContract.AudioSource, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        audioSource: AiCorrectionFreeWritingResultContract.AudioSource,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // A missing state is replaced by a default State first, so the selection is always kept.
        // Changing the source leaves myVoiceProgress and modelVoiceProgress as they were.
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        return current.copy(selectedAudioSource = audioSource)
            .toReduceResult()
    }
}
