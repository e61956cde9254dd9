/*
 * Reducer run on each OCR polling tick that moves the progress bar forward while the state stays
 * Uploading with the reading label. It keeps no progress of its own and reads the last value back
 * from the state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object OcrPollingReducer :
    Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Unit,
        oldState: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val state = oldState ?: AiCorrectionFreeWritingContract.State()
        // If ocrState is Idle, Error or anything else that is not Uploading, progress counts as
        // 10, so that poll yields 20.
        val current = (state.ocrState as? AiCorrectionFreeWritingContract.OcrState.Uploading)
            ?.progress ?: 10
        // Advance the progress by 10 on each poll until it reaches 90.
        val next = if (current < 90) {
            current + 10
        } else {
            // Progress never goes past 90 while polling: 80 becomes 90, then 90 stays 90, and any
            // value above 90 is kept as it is.
            current
        }
        // Every poll rebuilds Uploading, so the label is reset to the reading message even if
        // another label was set.
        return state.copy(
            ocrState = AiCorrectionFreeWritingContract.OcrState.Uploading(
                progress = next,
                progressLabelId = R.string.ocr_msg_reading
            )
        ).toReduceResult()
    }
}
