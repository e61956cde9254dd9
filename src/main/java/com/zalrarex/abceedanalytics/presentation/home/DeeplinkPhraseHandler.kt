/*
 * Handles a phrase deep link: when id_phrase is present it opens the phrase detail screen and then
 * sends an action log through the activity's homePresenter; an absent id does nothing.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.utils.extension.logError

internal class DeeplinkPhraseHandler(private val activity: HomeActivity) : (Uri, Params) -> Unit {
    override fun invoke(uri: Uri, params: Params) {
        params["id_phrase"]?.let { phraseCode ->
            try {
                activity.also {
                    // parseInt runs before startActivity, so a non-numeric id such as "12a" throws
                    // here: neither the screen nor the log call happens, and the error is only
                    // logged.
                    it.startActivity(MovieOnePhraseDetailActivity.createIntent(it, Integer.parseInt(phraseCode)))
                    it.homePresenter.sendActionLog(phraseCode, UserActionType.clickOnePhraseNotification)
                }
            } catch (e: NumberFormatException) {
                activity.logError(e)
            }
        }
    }
}
