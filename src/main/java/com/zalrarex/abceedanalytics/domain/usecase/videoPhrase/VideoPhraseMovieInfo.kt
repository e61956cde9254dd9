/*
 * Groups a media3 MediaItem with its idTest, subscription status, watch-log key and audio language
 * list as one read-only value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import androidx.media3.common.MediaItem

data class VideoPhraseMovieInfo(
    val idTest: String,
    val subscriptionStatus: SubscriptionStatusResponse,
    val watchLogKey: String,
    val mediaItem: MediaItem,
    val audioLanguages: List<AudioLanguageType>
)
