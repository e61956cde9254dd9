package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to show on the dialog controller; equality uses receiver, name and signature
 * passed up.
 */
private class LoadErrorShowDialogRef(
    videoDetailNetworkErrorDialogController: VideoDetailNetworkErrorDialogController
) : FunctionReferenceImpl(
    0,
    videoDetailNetworkErrorDialogController,
    VideoDetailNetworkErrorDialogController::class.java,
    "show",
    "show()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VideoDetailNetworkErrorDialogController).show()
    }
}
