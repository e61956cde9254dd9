/*
 * Actions the TED talk list screen can request: load, retry, and open a video.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

sealed interface TedTalkListIntent {
    object LoadCategories : TedTalkListIntent

    object Retry : TedTalkListIntent

    data class NavigateToDetail(
        val videoId: String,
    ) : TedTalkListIntent
}
