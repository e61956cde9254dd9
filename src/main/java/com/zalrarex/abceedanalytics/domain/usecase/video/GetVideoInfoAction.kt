/*
 * Same fields as GetDramaInfoAction, a book id, nullable requested idTest, millisecond position
 * and session id, as a separate action type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

internal data class GetVideoInfoAction(
    val idBook: String,
    val requestedIdTest: String?,
    val lastPositionMs: Long,
    val sessionId: DirectPlaySessionId
) : FluxAction
