/*
 * Stores the Uri to preview in the screen State, copying the current State or a default one when
 * none exists.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// 画像プレビュー対象のURIを更新するReducer（nullでプレビューなし）
internal object ImagePreviewReducer :
    Reducer<Uri?, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * Passing null clears previewImageUri, and copy carries all other fields over unchanged.
     */
    override fun reduce(
        value: Uri?,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(previewImageUri = value).toReduceResult()
}
