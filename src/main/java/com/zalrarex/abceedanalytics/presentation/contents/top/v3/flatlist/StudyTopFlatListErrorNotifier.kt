/*
 * Maps the two known study-top failure exceptions to message resource IDs, returning null for a
 * repeat of the same instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.ContentsResourceDeleteFailedException
import com.zalrarex.abceedanalytics.utils.ZipUtils

// Expected 例外の通知状態を保持し、同じ例外を複数回表示しないためのクラス。
// 最後に通知した例外インスタンスを保持して重複通知を防ぐ。
internal class StudyTopFlatListErrorNotifier {
    private var notifiedError: Exception? = null

    // Expected例外を表示する文字列リソースIDへ変換する。未対応例外は表示しない。
    fun consume(error: Exception): Int? {
        val messageResId = when (error) {
            is ContentsResourceDeleteFailedException -> R.string.study_top_resource_delete_failed
            is ZipUtils.ResidualArchiveException -> R.string.study_top_residual_archive_error
            else -> null
        }

        if (messageResId == null) return null

        // Uses identity, so a separate but equal exception object still gets a message.
        if (notifiedError === error) return null

        // Only mapped errors are recorded, so unmapped ones leave this unchanged; errors A, B, A
        // each produce a message.
        notifiedError = error
        return messageResId
    }
}
