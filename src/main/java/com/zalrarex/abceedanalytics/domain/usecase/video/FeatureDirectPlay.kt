/*
 * Models the outcome of a direct-play request as one of three cases: Subscription, Play or
 * Restricted. Every case carries an idTest and a DirectPlaySessionId, so a caller can read both
 * without checking which case it holds.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType

sealed interface FeatureDirectPlay {

    val idTest: String
    val sessionId: DirectPlaySessionId

    data class Subscription(
        override val idTest: String,
        override val sessionId: DirectPlaySessionId
    ) : FeatureDirectPlay

    /**
     * The only case with playback data: the content type and the position, in milliseconds, from
     * which to resume.
     */
    data class Play(
        override val idTest: String,
        val contentType: ContentType,
        val lastPositionMs: Long,
        override val sessionId: DirectPlaySessionId
    ) : FeatureDirectPlay

    data class Restricted(
        override val idTest: String,
        override val sessionId: DirectPlaySessionId
    ) : FeatureDirectPlay
}
