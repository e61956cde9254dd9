/*
 * Declares the contract for opening a video's detail screen.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk.navigation

import android.content.Context

interface TedTalkNavigator {
    fun navigateToVideoDetail(context: Context, videoId: String, fromClass: Class<*>, flavor: String)
}
