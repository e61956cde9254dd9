package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.FunctionReference

/**
 * Zero-argument callback that calls consumeError() on the bound MovieDetailViewModel receiver.
 */
internal class ConsumeErrorReference(receiver: Any) : FunctionReference(0, receiver, MovieDetailViewModel::class.java, "consumeError", "consumeError()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as MovieDetailViewModel).consumeError()
    }
}
