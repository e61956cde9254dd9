package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import d3.B_2

/**
 * Holds everything known about one video for the test named by idTest.
 */
data class VideoPhraseMovieInfo(
    val idTest: String,
    val subscriptionStatus: SubscriptionStatusResponse,
    val watchLogKey: String,
    val mediaItem: B_2,
    val audioLanguages: List<AudioLanguageType>
)
