package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// 画像ヒントシートの表示状態を更新するReducer
internal object ImageHintSheetReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * Only showImageHintSheet is overwritten; without a prior state, a default State is
     * copied, so the remaining fields keep their defaults.
     */
    override fun reduce(
        value: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showImageHintSheet = value).toReduceResult()
}
