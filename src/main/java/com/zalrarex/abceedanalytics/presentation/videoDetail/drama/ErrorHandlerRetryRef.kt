package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to retry on the given error handler; invoking it calls that instance.
 */
private class ErrorHandlerRetryRef(
    videoDetailLoadErrorHandler: VideoDetailLoadErrorHandler
) : FunctionReferenceImpl(
    0,
    videoDetailLoadErrorHandler,
    VideoDetailLoadErrorHandler::class.java,
    "retry",
    "retry()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VideoDetailLoadErrorHandler).retry()
    }
}
