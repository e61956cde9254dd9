/*
 * Applies the font size the user chose to the result screen state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object FontSizeClassReducer : Reducer<FontSizeClass, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * The FontSizeClass event overwrites fontSizeClass directly, so picking the same size again
     * gives an equal state. The font size sheet stays open, because FontSizeSheetReducer controls
     * it separately.
     */
    override fun reduce(
        event: FontSizeClass,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(fontSizeClass = event)
            .toReduceResult()
}
