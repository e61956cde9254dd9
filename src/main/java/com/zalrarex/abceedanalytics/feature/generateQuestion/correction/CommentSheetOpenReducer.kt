/*
 * Opens the comment sheet for the comment the user picked.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object CommentSheetOpenReducer : Reducer<AiCorrectionFreeWritingResultContract.SelectedComment, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * The SelectedComment event is stored and showCommentSheet is set to true in the same copy.
     * Opening while a sheet is already shown just replaces the selected comment.
     * CommentSheetDismissReducer undoes both fields, and a null state falls back to State().
     */
    override fun reduce(
        event: AiCorrectionFreeWritingResultContract.SelectedComment,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                showCommentSheet = true,
                selectedComment = event,
            ).toReduceResult()
}
