package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to consumeError; invoking it calls that view model instance.
 */
private class LoadErrorConsumeErrorRef(
    dramaDetailViewModel: DramaDetailViewModel
) : FunctionReferenceImpl(
    0,
    dramaDetailViewModel,
    DramaDetailViewModel::class.java,
    "consumeError",
    "consumeError()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DramaDetailViewModel).consumeError()
    }
}
