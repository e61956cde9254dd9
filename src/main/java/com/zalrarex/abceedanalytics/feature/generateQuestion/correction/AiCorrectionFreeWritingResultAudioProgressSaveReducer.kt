/*
 * Saves a playback progress value into the field that matches the event's audio source, so the two
 * players' progress is kept apart. It is internal, visible only within its module, and its event
 * type is nested in the view model.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingResultAudioProgressSaveReducer : Reducer<
        AiCorrectionFreeWritingResultViewModel.AudioProgressSave, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: AiCorrectionFreeWritingResultViewModel.AudioProgressSave,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // The when has no else branch and still works as an expression, so it covers every
        // AudioSource value, and a new source value would need its own branch here.
        return when (event.source) {
            AiCorrectionFreeWritingResultContract.AudioSource.MY_VOICE -> {
                // Example: source MY_VOICE with progress 0.4f sets myVoiceProgress to 0.4f and
                // leaves modelVoiceProgress unchanged. The value is stored as given, with no
                // clamping.
                current.copy(myVoiceProgress = event.progress)
            }
            AiCorrectionFreeWritingResultContract.AudioSource.MODEL_VOICE -> {
                current.copy(modelVoiceProgress = event.progress)
            }
        }
            .toReduceResult()
    }
}
