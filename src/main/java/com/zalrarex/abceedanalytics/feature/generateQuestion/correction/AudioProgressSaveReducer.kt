/*
 * Saves a playback progress value for one audio source at a time, picked by the payload's source,
 * so each voice keeps its own progress.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.AudioSource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel.AudioProgressSave
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object AudioProgressSaveReducer : Reducer<AudioProgressSave, State, Effect> {

    /**
     * The when is an expression with no else branch, so a new AudioSource value needs its own
     * branch here; the progress is stored as given, with no clamping.
     */
    override fun reduce(
        data: AudioProgressSave,
        state: State?
    ): ReduceResult<State, Effect> = when (data.source) {
        // Example: source MY_VOICE with progress 0.4f sets myVoiceProgress to 0.4f and keeps
        // modelVoiceProgress unchanged.
        AudioSource.MY_VOICE -> (state ?: State()).copy(myVoiceProgress = data.progress)
        AudioSource.MODEL_VOICE -> (state ?: State()).copy(modelVoiceProgress = data.progress)
    }.toReduceResult()
}
