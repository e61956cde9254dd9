/*
 * Shows or hides the audio switch sheet by copying the given Boolean into showAudioSwitchSheet.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultAudioSwitchSheetReducer : Reducer<
        Boolean, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        isVisible: Boolean,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // The flag is set rather than toggled, so sending true twice gives the same state as
        // sending it once, and the sheet stays shown.
        return current.copy(showAudioSwitchSheet = isVisible)
            .toReduceResult()
    }
}
