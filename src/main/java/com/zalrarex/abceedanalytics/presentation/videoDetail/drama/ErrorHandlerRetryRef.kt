/*
 * Zero-argument function that asks the VideoDetailLoadErrorHandler it holds to retry.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.Lambda

private class ErrorHandlerRetryRef(
    videoDetailLoadErrorHandler: VideoDetailLoadErrorHandler
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The receiver is typed Any but is always the handler passed in, so the cast in invoke
     * matches.
     */
    private val receiver: Any = videoDetailLoadErrorHandler

    override fun invoke() {
        (this.receiver as VideoDetailLoadErrorHandler).retry()
    }
}
