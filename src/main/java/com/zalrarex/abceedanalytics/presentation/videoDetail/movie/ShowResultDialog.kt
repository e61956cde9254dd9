/*
 * Shows an alert that reports whether an action succeeded, then reloads the movie detail once the
 * dialog is dismissed.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import kotlin.jvm.internal.Lambda

/**
 * 操作結果のダイアログ表示用ファンクションを提供する。
 *
 * @param context [Context]
 * @param fragment [MovieDetailFragment]
 */
internal class ShowResultDialog(
    private val context: Context,
    private val fragment: MovieDetailFragment
) : Lambda<Unit>(1), (Result<Boolean?>) -> Unit {
    override fun invoke(value: Result<Boolean?>) {
        // Only a successful result holding true counts as success; a failure, null or false all
        // select the failure message.
        val isSuccess = value.getOrNull() == true
        val message = if (isSuccess) {
            R.string.movie_detail_action_succeeded
        } else {
            R.string.movie_detail_action_failed
        }
        // The reload is tied to dismissal rather than to the OK button, so it also runs when the
        // dialog is cancelled by back or by an outside tap.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("OK") { _, _ -> }
            .setOnDismissListener { fragment.requestMovieDetail() }
            .show()
    }
}
