/*
 * Closes the comment sheet and drops the comment that was shown in it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object CommentSheetDismissReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Setting selectedComment to null along with the flag keeps the pair in step, and
     * CommentSheetOpenReducer sets both afresh on the next open. A null state starts from State().
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                showCommentSheet = false,
                selectedComment = null,
            ).toReduceResult()
}
