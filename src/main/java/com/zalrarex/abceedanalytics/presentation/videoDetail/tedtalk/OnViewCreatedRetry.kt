package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference that calls retry on the handler instance given at construction.
 */
internal class OnViewCreatedRetry(
    handler: VideoDetailLoadErrorHandler
) : FunctionReference(0, handler, VideoDetailLoadErrorHandler::class.java, "retry", "retry()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as VideoDetailLoadErrorHandler).retry()
    }
}
