/*
 * Callback that calls consumeError() on a receiver cast to MovieDetailViewModel; a different
 * receiver type fails only at invoke time.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.Lambda

internal class ConsumeErrorReference(receiver: Any) : Lambda<Unit>(0), Function0<Unit> {
    private val receiver: Any = receiver

    override fun invoke() {
        (receiver as MovieDetailViewModel).consumeError()
    }
}
