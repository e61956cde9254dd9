/*
 * Sets the image delete confirmation dialog flag in the screen State, leaving every other field as
 * it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// 画像削除ダイアログの表示状態を更新するReducer
internal object ImageDeleteDialogReducer :
    Reducer<Boolean, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * With a null state, a default State is copied first, so the other fields take their defaults.
     */
    override fun reduce(
        value: Boolean,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(showImageDeleteConfirmDialog = value).toReduceResult()
}
