package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// OCR取得場所シートの表示状態を更新するReducer
internal object OcrSourceSheetReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * Only showOcrSourceSheet changes; when no state exists yet, a default State is copied,
     * so the other fields take their defaults.
     */
    override fun reduce(
        value: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showOcrSourceSheet = value).toReduceResult()
}
