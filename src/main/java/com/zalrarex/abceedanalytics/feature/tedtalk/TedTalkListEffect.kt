package com.zalrarex.abceedanalytics.feature.tedtalk

import com.zalrarex.abceedanalytics.mvi.UiEffect

/** Side effects for the TedTalk list screen. */
sealed interface TedTalkListEffect : UiEffect {
    /**
     * Carries only the video id needed to open its detail screen.
     */
    data class NavigateToVideoDetail(
        val videoId: String,
    ) : TedTalkListEffect

    data class ShowToast(
        val message: String,
    ) : TedTalkListEffect
}
