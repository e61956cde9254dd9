package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.FunctionReference

/**
 * Calls close() on the bound VideoDetailLoadErrorHandler; any other receiver type throws
 * ClassCastException.
 */
internal class CloseReference(receiver: Any) : FunctionReference(0, receiver, VideoDetailLoadErrorHandler::class.java, "close", "close()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as VideoDetailLoadErrorHandler).close()
    }
}
