package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to close on the given error handler; invoking it calls that instance.
 */
private class ErrorHandlerCloseRef(
    videoDetailLoadErrorHandler: VideoDetailLoadErrorHandler
) : FunctionReferenceImpl(
    0,
    videoDetailLoadErrorHandler,
    VideoDetailLoadErrorHandler::class.java,
    "close",
    "close()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VideoDetailLoadErrorHandler).close()
    }
}
