/*
 * Zero-argument function that calls consumeError on the DramaDetailViewModel it was given.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.Lambda

private class LoadErrorConsumeErrorRef(
    dramaDetailViewModel: DramaDetailViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Typed Any and cast back per call; only a DramaDetailViewModel can be passed in.
     */
    private val receiver: Any = dramaDetailViewModel

    override fun invoke() {
        (this.receiver as DramaDetailViewModel).consumeError()
    }
}
