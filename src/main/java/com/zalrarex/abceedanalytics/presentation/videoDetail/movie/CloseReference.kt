/*
 * Zero-argument callback that casts its stored receiver to VideoDetailLoadErrorHandler and calls
 * close(); any other receiver type throws ClassCastException on invoke.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.Lambda

internal class CloseReference(receiver: Any) : Lambda<Unit>(0), Function0<Unit> {
    private val receiver: Any = receiver

    override fun invoke() {
        (receiver as VideoDetailLoadErrorHandler).close()
    }
}
