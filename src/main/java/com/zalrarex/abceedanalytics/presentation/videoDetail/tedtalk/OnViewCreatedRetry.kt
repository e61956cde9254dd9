/*
 * Callback that forwards to retry on the captured VideoDetailLoadErrorHandler, cast back from the
 * Any-typed receiver on each call.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.Lambda

internal class OnViewCreatedRetry(
    handler: VideoDetailLoadErrorHandler
) : Lambda<Unit>(0),
    () -> Unit {
    private val receiver: Any = handler

    override fun invoke() {
        (receiver as VideoDetailLoadErrorHandler).retry()
    }
}
