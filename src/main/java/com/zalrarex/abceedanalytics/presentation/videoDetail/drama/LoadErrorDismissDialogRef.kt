package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to dismiss on the dialog controller; equality uses receiver, name and signature
 * passed up.
 */
private class LoadErrorDismissDialogRef(
    videoDetailNetworkErrorDialogController: VideoDetailNetworkErrorDialogController
) : FunctionReferenceImpl(
    0,
    videoDetailNetworkErrorDialogController,
    VideoDetailNetworkErrorDialogController::class.java,
    "dismiss",
    "dismiss()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (this.receiver as VideoDetailNetworkErrorDialogController).dismiss()
    }
}
