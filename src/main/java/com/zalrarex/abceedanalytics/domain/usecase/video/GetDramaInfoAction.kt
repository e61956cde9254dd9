/*
 * A FluxAction carrying a book id, an optional requested idTest, a millisecond position and a
 * direct-play session id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

internal data class GetDramaInfoAction(
    val idBook: String,
    val requestedIdTest: String?,
    val lastPositionMs: Long,
    val sessionId: DirectPlaySessionId
) : FluxAction
