/*
 * Display and availability helpers for video detail: a language label lookup and date checks that
 * take now as a parameter, so callers can fix the clock.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo
import java.util.Date

internal fun AudioLanguageType.getDisplayString(context: Context): String {
    return when (this) {
        AudioLanguageType.En -> context.getString(R.string.movie_audio_language_en)
        AudioLanguageType.Ja -> context.getString(R.string.movie_audio_language_ja)
    }
}

/**
 * Phrase learning needs all three at once: episode info present, a contract that can use the
 * content, and delivery already started.
 */
internal fun isMoviePhraseLearningAvailable(
    deliveryStartDate: Date?,
    phraseLearningInfo: PhraseLearningEpisodeInfo?,
    contract: ContentContract,
    now: Date = Date(),
): Boolean =
    phraseLearningInfo != null &&
        contract.canUseContent() &&
        isVideoDelivered(deliveryStartDate, now)

/**
 * A null start date counts as not delivered. Because after is strict, a start of 10:00 with now at
 * 10:00 gives false, while now at 10:01 gives true.
 */
internal fun isVideoDelivered(
    deliveryStartDate: Date?,
    now: Date = Date(),
): Boolean =
    deliveryStartDate?.let { now.after(it) } ?: false
