/*
 * Callback that casts its receiver to VideoDetailLoadErrorHandler and calls retry(); a receiver of
 * another type throws ClassCastException on invoke.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import kotlin.jvm.internal.Lambda

internal class RetryReference(receiver: Any) : Lambda<Unit>(0), Function0<Unit> {
    private val receiver: Any = receiver

    override fun invoke() {
        (receiver as VideoDetailLoadErrorHandler).retry()
    }
}
