/*
 * Records the chosen image Uri in the screen State, keeping the other fields.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

// 画像URIを設定するReducer
internal object ImageUriReducer :
    Reducer<Uri, AiCorrectionQuestionFreeInputCreateContract.State,
            AiCorrectionQuestionFreeInputCreateContract.Effect> {
    /**
     * The value is non-null, so this reducer only sets imageUri and cannot clear it; a null state
     * starts from a default State.
     */
    override fun reduce(
        value: Uri,
        state: AiCorrectionQuestionFreeInputCreateContract.State?
    ): ReduceResult<AiCorrectionQuestionFreeInputCreateContract.State, AiCorrectionQuestionFreeInputCreateContract.Effect> =
        (state ?: AiCorrectionQuestionFreeInputCreateContract.State())
            .copy(imageUri = value).toReduceResult()
}
