/*
 * Shows or hides the font size sheet from a Boolean event.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object FontSizeSheetReducer : Reducer<Boolean, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * true opens the sheet and false closes it. This one reducer serves both, and the chosen size
     * in fontSizeClass is kept either way. A null state starts from State().
     */
    override fun reduce(
        event: Boolean,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(showFontSizeSheet = event)
            .toReduceResult()
}
