package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to showProhibited on the dialog controller; equality uses receiver, name and
 * signature passed up.
 */
private class LoadErrorShowProhibitedRef(
    videoDetailNetworkErrorDialogController: VideoDetailNetworkErrorDialogController
) : FunctionReferenceImpl(
    0,
    videoDetailNetworkErrorDialogController,
    VideoDetailNetworkErrorDialogController::class.java,
    "showProhibited",
    "showProhibited()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VideoDetailNetworkErrorDialogController).showProhibited()
    }
}
