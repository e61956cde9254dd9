/*
 * Shows the outcome of a favorite update in an alert dialog. When the dialog is dismissed, it asks
 * the presenter to reload the movie detail for the fragment's idBook.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import kotlin.jvm.internal.Lambda

class FavoriteUpdateResultDialog(
    private val context: Context,
    private val fragment: MovieDetailFragment
) : Lambda<Unit>(1), Function1<Result<Boolean>, Unit> {
    override fun invoke(result: Result<Boolean>) {
        // Only a success holding true picks the success text. A failure, or a success holding
        // false, picks the failure text.
        val id = if (result.getOrNull() ?: false) R.string.Favorite_Update_Success_title2 else R.string.Favorite_Update_Failure_title2
        AlertDialog.Builder(context)
            .setMessage(id)
            .setPositiveButton("OK", { _, _ -> }).setOnDismissListener {
                // Runs however the dialog closes, including through OK, whose own handler does
                // nothing.
                fragment.presenter.beginMovieDetail(fragment.idBook)
            }.show()
    }
}
