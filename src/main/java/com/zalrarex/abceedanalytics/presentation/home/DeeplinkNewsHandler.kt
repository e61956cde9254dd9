/*
 * Opens the news content screen for a deep link using the id_news parameter; without that
 * parameter it returns early and the Uri is unused.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.net.Uri
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity

internal class DeeplinkNewsHandler(private val activity: HomeActivity) : (Uri, Params) -> Unit {
    override fun invoke(uri: Uri, params: Params) {
        val newsId = params["id_news"] ?: return
        activity.startActivity(NewsContentBaseActivity.generateIntent(activity, newsId))
    }
}
