/*
 * Opens the TED talk detail screen by starting VideoDetailActivity. The video ID is passed as
 * idBook, along with a Via built from the caller's class and flavor.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context

import com.zalrarex.abceedanalytics.feature.tedtalk.navigation.TedTalkNavigator
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import com.zalrarex.abceedanalytics.utils.Via

class TedTalkNavigatorImpl : TedTalkNavigator {

    override fun navigateToVideoDetail(
        context: Context,
        videoId: String,
        fromClass: Class<*>,
        flavor: String
    ) {
        context.startActivity(
            VideoDetailActivity.createTedTalkDetailIntent(
                context = context,
                idBook = videoId,
                via = Via(cls = fromClass, flavor = flavor)
            )
        )
    }
}
